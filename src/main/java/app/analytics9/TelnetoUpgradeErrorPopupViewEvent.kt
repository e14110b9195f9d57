/*
 * Analytics event for viewing the telneto upgrade error popup on the home screen, with the
 * caller's reason added to params.
 */
package app.analytics9

import analytics.AnalyticsEvent

data class TelnetoUpgradeErrorPopupViewEvent(
    val reason: String,
) : AnalyticsEvent(
    category = "telneto_upgrade",
    name = "telneto_upgrade_error_popup_view",
    params = mapOf("screen_name" to "home_screen") + ("reason" to reason)
) {
    override fun tags(): List<String> = emptyList()
}
