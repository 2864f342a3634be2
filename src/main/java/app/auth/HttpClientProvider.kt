/*
 * Builds the OkHttpClient with thirty-second read and connect timeouts, and runs the scope's
 * AppAuthenticator as an interceptor on every request the client sends.
 */
package app.auth

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object HttpClientProvider : (Scope, DefinitionParameters) -> OkHttpClient {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
        return OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            addInterceptor(scope.get<AppAuthenticator>())
        }.build()
    }
}
