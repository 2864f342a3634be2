/*
 * Turns the 412 body into errorResponse using the Moshi that Koin injects.
 */
package app.auth

import com.elnevik.portia.data.remote.ActionErrorResponse
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A 412: the server asks for an action, named in the body's "action".
 */
class ActionException(json: String? = null) : Exception(), KoinComponent {
    /**
     * Koin has to be started before an instance is built with a body.
     */
    private val moshi: Moshi by inject()
    var errorResponse: ActionErrorResponse? = null

    init {
        json?.let {
            try {
                errorResponse = moshi.adapter(ActionErrorResponse::class.java).fromJson(it)
            } catch (e: Exception) {
                // A body that fails to parse leaves errorResponse null; the error is only printed.
                e.printStackTrace()
            }
        }
    }
}
