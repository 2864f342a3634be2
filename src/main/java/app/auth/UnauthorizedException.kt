/*
 * Exception for HTTP 401 and 403. It parses an optional JSON error body into ErrorMessageResponse
 * with the injected Moshi and reports that message as its localized message, or empty.
 */
package app.auth

import com.elnevik.portia.data.remote.ErrorMessageResponse
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnauthorizedException(json: String? = null) : Exception(), KoinComponent {
    private val moshi: Moshi by inject()
    var errorMessage: ErrorMessageResponse? = null

    init {
        json?.let {
            // Malformed JSON is printed and leaves errorMessage null.
            try {
                errorMessage = moshi.adapter(ErrorMessageResponse::class.java).fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLocalizedMessage(): String {
        return errorMessage?.message ?: ""
    }
}
