/*
 * Onboarding event privacy_policy_open; both params come from the caller, policyType under
 * policy_type and screenName under screen_name, with no fixed values.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class PrivacyPolicyOpenEvent(
    val policyType: String,
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "privacy_policy_open",
    params = mapOf(
        "policy_type" to policyType,
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
