/*
 * Handles each remote push that OneSignal delivers. It first records a push-received analytics
 * event, then resolves the notification's launch URL and either lets OneSignal show the
 * notification or drops it. Both collaborators are companion fields shared by all instances, and
 * they must be assigned before the first push arrives.
 */
package com.jalvivo.obvibex.base.initializers

import android.content.Context
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import deeplinks.DeepLinkResult
import m01.a_2
import navigation.DeepLinkResolver
import push.OneSignalAnalytics

class OneSignalServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {

        val notification = notificationReceivedEvent.notification
        try {
            oneSignalAnalytics.trackPushReceived(
                pushId = notification.additionalData?.optString("push_id") ?: "",
                title = notification.title
            )
        } catch (e: Exception) {
            a_2.a.d(e, "Did not manage to track push received events, as some notification parameters are missing")
        } finally {
            // Placed in finally so the push is still completed when tracking throws.
            handleDeepLink(notificationReceivedEvent, notification)
        }
    }

    private fun handleDeepLink(
        notificationReceivedEvent: OSNotificationReceivedEvent,
        notification: OSNotification
    ) {
        val deepLinkResult = deepLinkResolver.resolve(notification.launchURL)
        if (deepLinkResult is DeepLinkResult.Invalid) {
            a_2.a.b("OneSignal push with unsupported deep link received: $deepLinkResult.")
            // Completing with null tells OneSignal not to display this notification.
            notificationReceivedEvent.complete(null)
        } else {
            notificationReceivedEvent.complete(notification)
        }
    }

    companion object {
        lateinit var oneSignalAnalytics: OneSignalAnalytics
        lateinit var deepLinkResolver: DeepLinkResolver
    }
}
