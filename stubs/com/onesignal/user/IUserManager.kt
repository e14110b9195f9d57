// Stand-in for OneSignal's com.onesignal.user.IUserManager (com.onesignal:OneSignal), the push SDK's current user,
// which the registry does not serve. Holds only the members the app calls.
package com.onesignal.user

import com.onesignal.user.subscriptions.IPushSubscription

interface IUserManager {
    val pushSubscription: IPushSubscription

    fun addTags(tags: Map<String, String>)
}
