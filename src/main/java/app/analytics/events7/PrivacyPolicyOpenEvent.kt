/*
 * Records opening the privacy policy, carrying only the screen name that the caller passes in.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class PrivacyPolicyOpenEvent(val screenName: String) : AnalyticsEvent(
    category = "scale",
    name = "privacy_policy_open",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
