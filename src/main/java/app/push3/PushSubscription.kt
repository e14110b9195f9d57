/*
 * An identity with a push token and an opt-in flag. Opting in or out and observer registration are
 * left to implementations.
 */
package app.push3

interface PushSubscription : Identity2 {
    val token: String
    val optedIn: Boolean
    fun optIn()
    fun optOut()
    fun addObserver(observer: PushSubscriptionObserver)
    fun removeObserver(observer: PushSubscriptionObserver)
}
