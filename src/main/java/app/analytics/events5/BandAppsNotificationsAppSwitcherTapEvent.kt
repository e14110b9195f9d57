/*
 * Builds a band-category analytics event for an app-switcher tap; screen_name is fixed to
 * band_notifications, while app and result are passed in by the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandAppsNotificationsAppSwitcherTapEvent(
    val app: String,
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_apps_notifications_app_switcher_tap",
    params = mapOf(
        "screen_name" to "band_notifications",
        "app" to app,
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
