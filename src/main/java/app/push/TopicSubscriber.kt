/*
 * Subscribes or unsubscribes the device from Firebase Cloud Messaging topics, attaching a
 * TopicTaskListener to each returned task.
 */
package app.push

import app.auth.ui.ContextProvider
import com.google.firebase.messaging.FirebaseMessaging

class TopicSubscriber(appContextWrapper: ContextProvider) :

    TopicSubscription {
    private val appContext: ContextProvider = appContextWrapper

    override fun subscribe(actualTopic: String) {
        val firebaseMessagingTask =
            FirebaseMessaging.getInstance().subscribeToTopic(actualTopic)

        // The listener receives the topic and 0 here, while unsubscribe passes 1, letting the
        // listener tell the two operations apart.
        firebaseMessagingTask.addOnCompleteListener(TopicTaskListener(actualTopic, 0))
    }

    override fun unsubscribe(actualTopic: String) {
        val firebaseMessagingTask =
            FirebaseMessaging.getInstance().unsubscribeFromTopic(actualTopic)

        firebaseMessagingTask.addOnCompleteListener(TopicTaskListener(actualTopic, 1))
    }
}
