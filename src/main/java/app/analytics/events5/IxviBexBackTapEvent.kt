/*
 * Sends a "band_notifications_back_tap" event from the band notifications screen with four
 * caller-supplied notification values. Each is passed through unchanged under its own key.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class IxviBexBackTapEvent(
    val appsNotifications: String,
    val appsAllowed: String,
    val messagesNotifications: String,
    val callsNotifications: String
) : AnalyticsEvent(
    "band",
    "band_notifications_back_tap",
    mapOf(
        "screen_name" to "band_notifications",
        "apps_notifications" to appsNotifications,
        "apps_allowed" to appsAllowed,
        "messages_notifications" to messagesNotifications,
        "calls_notifications" to callsNotifications
    )
) {
    override fun tags(): List<String> = listOf()
}
