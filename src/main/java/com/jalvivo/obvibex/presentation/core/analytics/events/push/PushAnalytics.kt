package com.jalvivo.obvibex.presentation.core.analytics.events.push

import timber.log.Timber

/**
 * The older screens' push analytics: a push opened, with the screen it opened, its id and message,
 * and when it was received and opened. No analytics back end is in this build, so the event is
 * logged.
 */
class PushAnalytics {

    fun trackPushOpened(screen: String, pushId: String?, message: String?, receivedTime: Long, openedTime: Long) {
        Timber.d("push opened: %s %s %s received %d opened %d", screen, pushId, message, receivedTime, openedTime)
    }
}
