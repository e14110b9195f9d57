/*
 * Sends a push token to three consumers and forwards the notification switch to a dispatcher.
 * uploadToken passes its token on directly. syncSettings fetches the device token only while
 * online and passes it on when it is non-empty.
 */
package push.middleware

import streamchat.StreamChatManager
import app.connectivity.contract.ConnectivityMonitor
import sdk.management.firebase.MessagingTokenProvider as DeviceManager
import notification.OnStateChangeListener as PushDispatcher
import logging.Logger
import analytics4.IntercomManager
import di.components2.PushTokenService
import di.components2.PushToken
import app.push.notifications.SupportNotificationsRouter as ZendeskPushNotificationHandler

class PushMessagesMiddlewareImpl(
    private val pushMessagesDispatcher: PushDispatcher,
    private val intercomManager: IntercomManager,
    private val zendeskPushHandler: ZendeskPushNotificationHandler,
    private val deviceManager: DeviceManager,
    private val streamChatManager: StreamChatManager,
    private val connectivityManager: ConnectivityMonitor
) : PushTokenService {

    override fun setNotificationsEnabled(enabled: Boolean) {
        // The dispatcher gets the negation, so enabling notifications passes false.
        pushMessagesDispatcher.onStateChanged(!enabled)
    }

    override suspend fun uploadToken(pushToken: PushToken) {
        Logger.log("newTokenPushReceived")
        updateFirebaseToken(pushToken.token)
    }

    override suspend fun syncSettings() {
        // Offline, syncSettings returns without fetching or logging.
        if (!connectivityManager.isNetworkAvailable) {
            return
        }
        runCatching {
            deviceManager.getToken().orEmpty()
        }.onFailure {
            Logger.e(it, "Failed to load firebase token")
        }.onSuccess {
            // orEmpty turns a null token into an empty string, which is skipped. This call sits
            // outside runCatching, so its failures propagate.
            if (it.isNotEmpty()) {
                updateFirebaseToken(it)
            }
        }
    }

    /**
     * Consumers are updated in sequence, so if one throws, the later ones are not updated.
     */
    private suspend fun updateFirebaseToken(value: String) {
        streamChatManager.setPushToken(value)
        intercomManager.sendTokenToIntercom(value)
        zendeskPushHandler.zendeskManager.registerPushToken(value)
    }
}
