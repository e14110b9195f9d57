/*
 * Logs a toggle of the messages switch on the band notifications screen, with the caller's result
 * string as the only varying value.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandPhoneNotificationsMessagesSwitcherTapEvent(
    val result: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_phone_notifications_messages_switcher_tap",
        params =
        mapOf(
            "screen_name" to "band_notifications",
            "result" to result
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
