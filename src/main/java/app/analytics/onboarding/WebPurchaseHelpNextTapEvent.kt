/*
 * Next-tap event for web_purchase_help_screen carrying one result string, and like every event
 * here its tags() returns an empty list.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class WebPurchaseHelpNextTapEvent(
    val result: String,
) : AnalyticsEvent("onboarding", "web_purchase_help_next_tap", mapOf("screen_name" to "web_purchase_help_screen", "result" to result)) {
    override fun tags(): List<String> = emptyList()
}
