package push.middleware

import chat.StreamChatManager
import app.connectivity.contract.ConnectivityMonitor
import device.DeviceManager
import dispatch.PushDispatcher
import logging.Logger
import analytics4.IntercomManager
import di.components2.PushTokenService
import support.ZendeskPushNotificationHandler

class PushMessagesMiddlewareImpl(
    private val pushMessagesDispatcher: PushDispatcher,
    private val intercomManager: IntercomManager,
    private val zendeskPushHandler: ZendeskPushNotificationHandler,
    private val deviceManager: DeviceManager,
    private val streamChatManager: StreamChatManager,
    private val connectivityManager: ConnectivityMonitor
) : PushTokenService {

    override fun setNotificationsEnabled(enabled: Boolean) {
        // The dispatcher gets the negation of enabled, so it receives true when notifications are
        // turned off.
        pushMessagesDispatcher.onStateChanged(!enabled)
    }

    override suspend fun uploadToken(token: String) {
        Logger.log("newTokenPushReceived")
        updateFirebaseToken(token)
    }

    override suspend fun loadFirebaseToken() {
        // Without a network this returns at once, and nothing here retries the load later.
        if (!connectivityManager.isNetworkAvailable()) {
            return
        }
        // A failure is logged and not rethrown, so callers never see it.
        runCatching {
            deviceManager.performAction()
        }.onFailure {
            Logger.e(it, "Failed to load firebase token")
        }.onSuccess {
            // An empty token is dropped and sent to no service.
            if (it.isNotEmpty()) {
                updateFirebaseToken(it)
            }
        }
    }

    /**
     * Services are called in order, so if one throws, the later ones don't get the token.
     */
    private suspend fun updateFirebaseToken(value: String) {
        streamChatManager.setPushToken(value)
        intercomManager.sendTokenToIntercom(value)
        zendeskPushHandler.zendeskManager.registerPushToken(value)
    }
}
