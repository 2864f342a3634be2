package app.ads

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.config.ServerSettings
import com.elnevik.portia.R
import kotlinx.coroutines.launch

fun AdsViewModel.sendFeedback(feedback : Editable, postId: String) {
    viewModelScope.launch {
        setLoading()
        // Escape the text so it stays a valid GraphQL string literal
        val feedbackText = feedback.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
        "mutation{feedbackToPost( post_id: POST-ID , feedback: \"FEEDBACK-TEXT\" ) {user_id}}"
            .replace("FEEDBACK-TEXT", feedbackText).replace("POST-ID", postId)
        // The feedback text is escaped but postId is inserted as given.
        when (val response =
            dataSource.sendFeedback(
                ServerSettings.announcementUrl,
                "mutation{feedbackToPost( post_id: POST-ID , feedback: \"FEEDBACK-TEXT\" ) {user_id}}"
                    .replace("FEEDBACK-TEXT", feedbackText).replace("POST-ID", postId)
            )) {
            is SuccessResponse -> {
                resetState()
                // toastMessage is cleared before the success text is sent through errorResId, which
                // shows it as a plain (not error) snackbar.
                toastMessage.value = null
                errorResId.value = R.string.feedbackSucess
            }
            is ErrorResponse -> handleError(response.error, true)
            else -> resetState()
        }
    }
}
