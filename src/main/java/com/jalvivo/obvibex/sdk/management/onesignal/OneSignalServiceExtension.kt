package com.jalvivo.obvibex.sdk.management.onesignal

import app.analytics7.OneSignalNotification
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The push notifications OneSignal hands the app as they arrive, shared with whoever collects
 * them: the start's program-days restore and the OneSignal middleware.
 */
class OneSignalServiceExtension {

    companion object {
        /** Received notifications; a collector sees only those emitted after it subscribed. */
        val defaultNotificationEvents = MutableSharedFlow<OneSignalNotification>()
    }
}
