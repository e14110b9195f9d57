/*
 * Records a tap on the calls notification switcher, with the switcher value passed under a key
 * identical to the event name, alongside the fixed "band_notifications" screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandPhoneNotificationsCallsSwitcherTapEvent(
    val bandPhoneNotificationsCallsSwitcherTap: String
) : AnalyticsEvent(
    "band",
    "band_phone_notifications_calls_switcher_tap",
    mapOf(
        "screen_name" to "band_notifications",
        "band_phone_notifications_calls_switcher_tap" to bandPhoneNotificationsCallsSwitcherTap
    )
) {
    override fun tags(): List<String> = listOf()
}
