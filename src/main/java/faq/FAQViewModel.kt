/*
 * Fetches FAQ questions from the data source in the caller's coroutine and publishes them on
 * events, leaving failures to the inherited error handling.
 */
package faq

import app.auth.RepoErrorResponse
import app.auth.RepoSuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.faq2.FaqDataSource
import app.livedata.EventLiveData
import com.elnevik.portia.data.faq.Question

/**
 * Loads the FAQ list (GET /api/v1/faq) into events.
 */
class FAQViewModel(private val dataSource: FaqDataSource, ctx: ContextProvider) : AuthViewModel(ctx) {

    val events = EventLiveData<List<Question>>()

    suspend fun loadFaqs() {
        // Any other response only resets the state, so events keeps its last list.
        when (val response = dataSource.getAnswers()) {
            is RepoSuccessResponse -> {
                resetState()
                events.value = response.body.data
            }
            is RepoErrorResponse -> handleError(response.error)
            else -> resetState()
        }
    }
}
