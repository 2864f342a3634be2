package app.util.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A file path for a picked uri: a file uri's own path, or for a content uri a copy of its bytes in
 * the app's cache (under the name the provider gives). Null when the uri cannot be read.
 */
object UriPathResolver {
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val name = displayName(context, uri) ?: (uri.lastPathSegment ?: "file").substringAfterLast('/')
            val dir = File(context.cacheDir, "picked").apply { mkdirs() }
            val target = File(dir, "${System.currentTimeMillis()}_$name")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
