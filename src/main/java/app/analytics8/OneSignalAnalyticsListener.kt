/*
 * Forwards OneSignal callbacks to AnalyticsTracker. Push opens, push receipts and in-app messages
 * become tracked events, while session duration and consent update tags or user properties instead
 * of sending events.
 */
package app.analytics8

import app.analytics.events2.InAppScreenTapEvent
import app.analytics.events2.InAppScreenViewEvent
import app.analytics.events6.PushNotificationOpenEvent
import app.analytics.events6.PushNotificationReceivedEvent
import onesignal.OneSignalCallbacks

class OneSignalAnalyticsListener(
    private val analytics: AnalyticsTracker
) : OneSignalCallbacks {

    /**
     * Type and category are both fixed to "one_signal" for every push open.
     */
    override fun onActionTaken(pushId: String, text: String) {
        analytics.track(
            PushNotificationOpenEvent(
                pushId = pushId,
                type = "one_signal",
                pushCategory = "one_signal",
                pushText = text,
            ),
            null
        )
    }

    override fun onInAppMessageDisplayed(messageId: String) {
        analytics.track(InAppScreenViewEvent(messageId), null)
    }

    /**
     * Tracked as an in-app tap on the message; a null text is sent as an empty string.
     */
    override fun onUserIdChanged(messageId: String, text: String?) {
        analytics.track(InAppScreenTapEvent(messageId, text.orEmpty()), null)
    }

    /**
     * The raw millisecond count becomes the tag value, so 90000 ms is sent as "90000".
     */
    override fun onSessionDuration(durationMs: Long) {
        analytics.updateOneSignalTags(mapOf("day_in_app" to durationMs.toString()))
    }

    override fun onTagChanged(pushId: String, text: String) {
        analytics.track(PushNotificationReceivedEvent(pushId, text), null)
    }

    override fun onConsentChanged(status: Boolean) {
        setUserProperty("onesignal_opted_in", listOf(status.toString()), analytics)
    }
}
