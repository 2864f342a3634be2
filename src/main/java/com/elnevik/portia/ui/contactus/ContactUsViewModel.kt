/*
 * Holds the contact form's attachment state: a path per FileTag slot plus the result of the video
 * upload. Each LiveData is exposed read-only over an internal mutable one, so fragments only
 * observe while this class and same-module code write. uploadFile records a picked file's path and
 * announces it. uploadVideo checks the duration, compresses the video, then uploads it through
 * ContactUsRepository with loading toggled around the upload. removeFile clears a slot and moves
 * later files up, announcing each change through uploadedFiles and removedTag so the UI can redraw
 * every slot.
 */
package com.elnevik.portia.ui.contactus

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import com.elnevik.portia.R
import com.elnevik.portia.data.contactus.Video
import app.util.files.UriPathResolver
import kotlinx.coroutines.launch
import app.contactus.compressVideo
import app.contactus.getCustomerSupportNumber
import app.merchant.MerchantService
import text.util.ContactUsRepository

class ContactUsViewModel(
    val contactUsRepository: ContactUsRepository,
    val merchantRepository: MerchantService,
    contextWrapper: ContextProvider
) : AuthViewModel(contextWrapper) {

    internal val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    internal val mutableUploadedFiles: MutableLiveData<Pair<FileTag, String>> = MutableLiveData()
    val uploadedFiles: LiveData<Pair<FileTag, String>>
        get() = mutableUploadedFiles

    internal val mutableRemovedTag: MutableLiveData<FileTag> = MutableLiveData()
    val removedTag: LiveData<FileTag>
        get() = mutableRemovedTag

    /**
     * Paths are kept per slot, the video's compressed copy under FILE_VIDEO; its upload result goes to video.
     */
    internal val files: HashMap<FileTag, String> = HashMap()

    internal val mutableSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val success: LiveData<Boolean>
        get() = mutableSuccess

    var subject = ""
    var video: Video? = null

    enum class FileTag { FILE1, FILE2, FILE3, FILE_VIDEO }

    fun fetchSupportNumber() {
        viewModelScope.launch {
            getCustomerSupportNumber()
        }
    }

    /**
     * The support number is in subject; the menu's call row dials it.
     */
    fun onSupportNumberLoaded() {
        resetState()
    }

    /**
     * A null Uri, or a path the resolver cannot find, is dropped without any error; picking again
     * for a filled slot replaces its path.
     */
    fun uploadFile(uri: Uri?, tag: FileTag) {
        if (uri != null) {
            val path = UriPathResolver.getPath(getContext(), uri)
            if (path != null) {
                files[tag] = path
                mutableUploadedFiles.value = Pair(tag, path)
            }
        }
    }

    fun uploadVideo(uri: Uri?) {
        if (uri != null) {
            try {
                val retriever = MediaMetadataRetriever()
                val duration = try {
                    retriever.setDataSource(getContext(), uri)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } finally {
                    retriever.release()
                }
                // A missing or non-numeric duration counts as 0 and passes the check, and any
                // exception while reading metadata is caught, so the video still goes on to
                // compression and upload.
                val durationMs = duration?.toLongOrNull() ?: 0L
                // Reject videos longer than the allowed duration (in milliseconds)
                if (durationMs > 60500L) {
                    // 60500 ms is just over a minute: a 60,400 ms clip passes, while a 60,600 ms
                    // clip sets errorResId and stops here.
                    errorResId.value = R.string.videoSizeLimit
                    return
                }
            } catch (e: Exception) {
            }
            val path = UriPathResolver.getPath(getContext(), uri)
            viewModelScope.launch {
                // The compressed copy fills the video slot and is what gets uploaded; the form
                // can't be sent until the upload is done.
                files.remove(FileTag.FILE_VIDEO)
                compressVideo(path)
                // Loading turns on only after compressVideo returns, so it covers the upload
                // alone.
                mutableLoading.value = true
                video = contactUsRepository.uploadVideo(files[FileTag.FILE_VIDEO])
                mutableLoading.value = false
            }
        }
    }

    fun removeFile(tag: FileTag) {
        files.remove(tag)
        if (tag == FileTag.FILE_VIDEO) video = null
        mutableRemovedTag.value = tag
        // Shift the remaining files up so that the slots stay contiguous
        if (tag == FileTag.FILE1 && files.containsKey(FileTag.FILE2)) {
            // Example: with all three slots filled, removing FILE1 moves FILE2's path to FILE1 and
            // FILE3's path to FILE2, leaving FILE3 empty; removing FILE1 with only FILE3 filled
            // moves nothing.
            moveFile(FileTag.FILE1, FileTag.FILE2)
            if (files.containsKey(FileTag.FILE3)) {
                moveFile(FileTag.FILE2, FileTag.FILE3)
            }
        }
        if (tag == FileTag.FILE2 && files.containsKey(FileTag.FILE3)) {
            moveFile(FileTag.FILE2, FileTag.FILE3)
        }
    }

    /**
     * Copies src's path to dest, then empties src, announcing dest as filled and src as removed;
     * src must hold a path or the !! throws, which removeFile's containsKey checks ensure.
     */
    fun moveFile(dest: FileTag, src: FileTag) {
        files[dest] = files[src]!!
        mutableUploadedFiles.value = Pair(dest, files[src]!!)

        files.remove(src)
        mutableRemovedTag.value = src
    }

}
