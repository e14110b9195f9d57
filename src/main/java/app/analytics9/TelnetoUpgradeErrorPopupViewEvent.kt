package app.analytics9

import app.analytics.AnalyticsEvent

/**
 * The failure reason is added to args next to the fixed home_screen name.
 */
data class TelnetoUpgradeErrorPopupViewEvent(
    val reason: String,
) : AnalyticsEvent(
    featureName = "telneto_upgrade",
    eventName = "telneto_upgrade_error_popup_view",
    args = mapOf("screen_name" to "home_screen") + ("reason" to reason)
) {
    override fun tags(): List<String> = emptyList()
}
