package app.contactus

import app.auth.RepoSuccessResponse
import com.elnevik.portia.data.contactus.Image
import com.elnevik.portia.ui.contactus.ContactUsViewModel
import com.elnevik.portia.ui.contactus.ContactUsViewModel.FileTag
import kotlinx.coroutines.CoroutineScope

/**
 * The contact-us form's send, run in the view model's scope: uploads the picked images, posts the
 * form with them and the uploaded video, and reports the outcome through success.
 */
class SendRequestTask(
    private val viewModel: ContactUsViewModel,
    private val description: String,
    private val images: ArrayList<Image>,
    private val phone: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.value = true
        val files = listOf(FileTag.FILE1, FileTag.FILE2, FileTag.FILE3).mapNotNull { viewModel.files[it] }
        val response = viewModel.contactUsRepository.send(description, images, phone, type, viewModel.video, files)
        viewModel.mutableLoading.value = false
        viewModel.mutableSuccess.value = response is RepoSuccessResponse
    }
}
