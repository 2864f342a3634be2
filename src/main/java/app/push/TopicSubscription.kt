package app.push

/**
 * Push topics the device listens to, e.g. "<tenant>_android" for the signed-in store.
 */
interface TopicSubscription {
    fun subscribe(actualTopic: String)

    fun unsubscribe(actualTopic: String)
}
