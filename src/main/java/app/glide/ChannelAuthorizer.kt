package app.glide

import app.config.ServerSettings
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Pusher Authorizer for the private-tenant.* channel: posts socket_id and channel_name to the
 * auth URL through the app's OkHttp client (which adds the merchant's token) and returns the
 * server's JSON ({"auth": "..."}) as Pusher expects.
 */
object ChannelAuthorizer : Authorizer, KoinComponent {

    override fun authorize(channelName: String, socketId: String): String {
        val request = Request.Builder()
            .url(ServerSettings.pusherAuthUrl)
            .post(FormBody.Builder().add("socket_id", socketId).add("channel_name", channelName).build())
            .build()
        try {
            get<OkHttpClient>().newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) {
                    throw AuthorizationFailureException("Unable to authorize $channelName: HTTP ${response.code} $body")
                }
                return body
            }
        } catch (e: java.io.IOException) {
            throw AuthorizationFailureException(e)
        }
    }
}
