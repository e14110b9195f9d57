/*
 * Builds the analytics event for opening the privacy policy; policy_type is fixed and only the
 * screen varies.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class PrivacyPolicyOpenEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "privacy_policy_open",
    params = mapOf("screen_name" to screenName, "policy_type" to "privacy_policy"),
) {
    override fun tags(): List<String> = emptyList()
}
