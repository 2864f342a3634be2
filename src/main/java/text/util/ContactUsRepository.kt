package text.util

import app.auth.RepoErrorResponse
import app.auth.RepoResponse
import app.auth.RepoSuccessResponse
import com.elnevik.portia.data.contactus.ContactUsRequest
import com.elnevik.portia.data.contactus.Image
import com.elnevik.portia.data.contactus.Video
import com.elnevik.portia.data.remote.ApiEndpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The contact-us calls: upload files to pre-signed URLs (GET /api/v1/contact-us/urls, then a PUT of
 * each file's bytes) and send the form (POST /api/v1/contact-us).
 */
class ContactUsRepository(private val apiEndpoints: ApiEndpoints) {

    /**
     * Uploads the video file; null when there is no file or the upload fails.
     */
    suspend fun uploadVideo(path: String?): Video? = withContext(Dispatchers.IO) {
        if (path.isNullOrEmpty()) return@withContext null
        try {
            upload(listOf(path)).firstOrNull()?.let { Video(fileName = it.fileName, path = it.path) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uploads the picked image files, adds them to images and sends the form. Any failure gives an
     * error response.
     */
    suspend fun send(
        description: String,
        images: MutableList<Image>,
        phone: String,
        type: String,
        video: Video?,
        files: List<String>
    ): RepoResponse<*> = withContext(Dispatchers.IO) {
        try {
            images.addAll(upload(files))
            RepoResponse.fromResponse(
                apiEndpoints.sendContactUs(ContactUsRequest(description, images, phone, type, video))
            )
        } catch (e: Exception) {
            RepoErrorResponse<Any>(e)
        }
    }

    /**
     * One pre-signed URL per file, in order; each uploaded file becomes (its name, the URL's path).
     */
    private suspend fun upload(files: List<String>): List<Image> {
        if (files.isEmpty()) return emptyList()
        val urls = (RepoResponse.fromResponse(apiEndpoints.getContactUsUrls()) as? RepoSuccessResponse)
            ?.body?.data ?: throw IllegalStateException("no upload urls")
        if (urls.size < files.size) throw IllegalStateException("too few upload urls")
        return files.mapIndexed { i, path ->
            val file = File(path)
            apiEndpoints.uploadFile(urls[i].preSignedUrl!!, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            Image(fileName = file.name, path = urls[i].path)
        }
    }
}
