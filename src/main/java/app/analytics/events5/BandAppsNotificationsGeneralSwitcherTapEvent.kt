/*
 * Builds a band analytics event whose screen name is fixed and whose result parameter comes
 * straight from the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandAppsNotificationsGeneralSwitcherTapEvent(
    val result: String
): AnalyticsEvent(
    category = "band",
    name = "band_apps_notifications_general_switcher_tap",
    params = mapOf(
        "screen_name" to "band_notifications",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
