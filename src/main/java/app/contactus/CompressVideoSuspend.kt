/*
 * Compresses a picked video into the external cache and reports the outcome through the view
 * model's loading, file, error and removed-tag state. A random UUID names both the .mp4 output and
 * the stored Video. Compression runs on the IO dispatcher, and the state updates happen back in
 * the caller's context.
 */
package app.contactus

import android.util.Log
import app.util.VideoCompressor
import com.elnevik.portia.R
import com.elnevik.portia.data.contactus.Video
import com.elnevik.portia.ui.contactus.ContactUsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

internal suspend fun ContactUsViewModel.compressVideo(videoPath: String?) {
    val tag = ContactUsViewModel.FileTag.FILE_VIDEO
    val fileName = UUID.randomUUID()
    mutableLoading.value = true
    // Yields null, without compressing, when videoPath is null or empty; otherwise yields whatever
    // doCompression returns.
    val videoFilePath = withContext(Dispatchers.IO) {
        val file = File(getContext().externalCacheDir, "$fileName.mp4")
        val outputPath = file.absolutePath
        if (!videoPath.isNullOrEmpty() && !outputPath.isNullOrEmpty()) VideoCompressor.doCompression(
            videoPath, outputPath
        )
        else null
    }
    // On success, the path is stored under FILE_VIDEO and loading is cleared before the uploaded
    // pair is published.
    videoFilePath?.let {
        Log.d("ContactUsViewModel", "compressVideo: path : $it")
        files[tag] = it
        video = Video(fileName = fileName.toString(), path = it)
        mutableLoading.value = false
        mutableUploadedFiles.value = tag to videoFilePath
    } ?: run {
        errorMessage.value = getContext().getString(R.string.error_general)
        mutableLoading.value = false
        mutableRemovedTag.value = tag
    }
}
