package app.auth

import com.elnevik.portia.data.remote.GenericErrorResponse
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A 422: a validation error whose body is {"meta": {"message": …}, "errors": {…}}. Throws when the
 * body can't be read, so that RepoResponse falls back to a plain Exception.
 */
class ApiException(json: String) : Exception(), KoinComponent {
    private val moshi: Moshi by inject()
    val errorResponse: GenericErrorResponse? = moshi.adapter(GenericErrorResponse::class.java).fromJson(json)

    override val message: String?
        get() = errorResponse?.meta?.message
}
