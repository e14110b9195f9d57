// Stand-in for OneSignal's com.onesignal.user.subscriptions.IPushSubscription (com.onesignal:OneSignal), the push
// SDK's subscription of this device, which the registry does not serve. Holds only the members the app calls.
package com.onesignal.user.subscriptions

interface IPushSubscription {
    val id: String

    val optedIn: Boolean

    fun optIn()

    fun optOut()

    fun addObserver(observer: IPushSubscriptionObserver)
}
