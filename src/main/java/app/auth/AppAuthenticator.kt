package app.auth

import app.merchant.MerchantService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved merchant's token to every API call, except calls marked with the
 * "No-Authentication" header, which is removed before the request is sent.
 */
class AppAuthenticator(private val merchantService: MerchantService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("No-Authentication") != null) {
            return chain.proceed(request.newBuilder().removeHeader("No-Authentication").build())
        }
        val token = runBlocking { merchantService.getAuthToken() }
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
