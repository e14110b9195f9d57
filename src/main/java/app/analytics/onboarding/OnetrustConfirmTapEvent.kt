/*
 * Confirm-tap event sending the screen name, result, event source and allowed SDK categories as
 * strings.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * To keep the profile default for eventSource, callers must pass sdkCategoryAllowed by name.
 */
data class OnetrustConfirmTapEvent(
    val screenName: String,
    val result: String,
    val eventSource: String = "profile",
    val sdkCategoryAllowed: String,
) : AnalyticsEvent("onboarding", "onetrust_confirm_tap", mapOf("screen_name" to screenName, "result" to result, "event_source" to eventSource, "sdk_category_allowed" to sdkCategoryAllowed)) {
    override fun tags(): List<String> = emptyList()
}
