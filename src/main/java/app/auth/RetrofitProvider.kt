/*
 * Builds Retrofit against ServerSettings.apiBaseUrl, decodes bodies with the shared Moshi and
 * sends calls through the shared OkHttpClient, so its timeouts and AppAuthenticator apply to every
 * endpoint.
 */
package app.auth

import app.config.ServerSettings
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitProvider : (Scope, DefinitionParameters) -> Retrofit {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        return Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path lacks a trailing slash.
            baseUrl(ServerSettings.apiBaseUrl)
            addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
            client(scope.get<OkHttpClient>())
        }.build()
    }
}
