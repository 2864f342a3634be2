/*
 * Registers one shared instance per type to wire the network stack: Retrofit uses Moshi and the
 * OkHttpClient, the client uses AppAuthenticator, and ApiEndpoints comes from Retrofit.
 */
package app.auth

import android.content.SharedPreferences
import com.elnevik.portia.data.remote.ApiEndpoints
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val AppModule = module {
    single<SharedPreferences>(definition = SharedPreferencesProvider)
    single<Moshi>(definition = MoshiProvider)
    single<AppAuthenticator>(definition = LocalMerchantSourceProvider)
    single<OkHttpClient>(definition = HttpClientProvider)
    single<Retrofit>(definition = RetrofitProvider)
    single<ApiEndpoints>(definition = ApiEndpointsProvider)
}
