/*
 * Single shared analytics event for viewing the telneto upgrade success popup on the home screen,
 * with no tags.
 */
package app.analytics9

import analytics.AnalyticsEvent

object TelnetoUpgradeSuccessPopupViewEvent : AnalyticsEvent(
    category = "telneto_upgrade",
    name = "telneto_upgrade_success_popup_view",
    params = mapOf("screen_name" to "home_screen")
) {
    override fun tags(): List<String> = emptyList()
}
