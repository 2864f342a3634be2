/*
 * Builds the ApiEndpoints implementation by asking the scope's Retrofit instance to create a proxy
 * for that interface.
 */
package app.auth

import com.elnevik.portia.data.remote.ApiEndpoints
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ApiEndpointsProvider : (Scope, DefinitionParameters) -> ApiEndpoints {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiEndpoints {
        return scope.get<Retrofit>().create(ApiEndpoints::class.java)
    }
}
