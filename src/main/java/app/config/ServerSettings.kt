package app.config

/**
 * The outside hosts the code names, in one place. Each is a Java system property whose default is
 * the value the code was written with, so a run can point them elsewhere, e.g.
 * `-Dportia.pusher.host=127.0.0.1 -Dportia.pusher.wsPort=6001 -Dportia.pusher.useTLS=false`.
 */
object ServerSettings {
    /** The merchant API; ends in "/", as Retrofit requires. */
    val apiBaseUrl: String get() = setting("portia.api.baseUrl", "https://api.store.example/api/")
    val pusherKey: String get() = setting("portia.pusher.key", "YOUR_PUSHER_APP_KEY")
    val pusherHost: String get() = setting("portia.pusher.host", "ws-eu.pusher.com")
    val pusherWsPort: Int get() = setting("portia.pusher.wsPort", "80").toInt()
    val pusherWssPort: Int get() = setting("portia.pusher.wssPort", "443").toInt()
    /** PusherOptions' own default: wss on pusherWssPort. */
    val pusherUseTLS: Boolean get() = setting("portia.pusher.useTLS", "true").toBoolean()
    /** Where private channels are authorized; the path is not in the code (guess: Laravel's). */
    val pusherAuthUrl: String get() = setting("portia.pusher.authUrl", "https://api.store.example/api/broadcasting/auth")
    val announcementUrl: String get() = setting("portia.announcement.url", "https://announcekit.app/gq/v2")

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default
}
