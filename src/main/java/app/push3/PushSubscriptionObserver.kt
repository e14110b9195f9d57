/*
 * A callback that receives a SubscriptionChange. It is added with PushSubscription.addObserver and
 * removed with removeObserver.
 */
package app.push3

interface PushSubscriptionObserver {
    fun onPushSubscriptionChange(change: SubscriptionChange)
}
