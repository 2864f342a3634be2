/*
 * Turns the 409 body into errorMessage with Koin's Moshi and exposes that message as the localized
 * message.
 */
package app.auth

import com.elnevik.portia.data.remote.ErrorMessageResponse
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A 409: the server's "message" is shown to the merchant.
 */
class ApiErrorException(json: String? = null) : Exception(), KoinComponent {
    private val moshi: Moshi by inject()
    var errorMessage: ErrorMessageResponse? = null

    /**
     * A null body, or one that fails to parse, leaves errorMessage null.
     */
    init {
        json?.let {
            try {
                errorMessage = moshi.adapter(ErrorMessageResponse::class.java).fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gives an empty string, never null, when no message was parsed.
     */
    override fun getLocalizedMessage(): String {
        return errorMessage?.message ?: ""
    }
}
