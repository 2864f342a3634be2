/*
 * Receives Firebase messages and forwards each message's notification title, body and data map to
 * the push handler.
 */
package com.elnevik.portia.services

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.push.AppPushNotificationHandler

class AppMessagingService : FirebaseMessagingService() {

    /**
     * Title and body are null when the message has no notification part, and only data is passed
     * on.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("Firebase", "onMessageReceived")

        // Hands the notification title, body and data payload to the push handler
        AppPushNotificationHandler
            .handleIncomingNotification(
                applicationContext,
                message.notification?.title,
                message.notification?.body,
                message.data
            )
    }
}
