/*
 * Provides one prebuilt event for opening the privacy policy from the band health data consent
 * screen.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class PrivacyPolicyOpenEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(
    category = category,
    name = name,
    params = params
) {
    companion object {
        @JvmField
        val PRIVACY_POLICY_OPEN = PrivacyPolicyOpenEvent(
            "band",
            "privacy_policy_open",
            mapOf(
                "screen_name" to "band_health_data_consent",
                "policy_type" to "privacy_policy"
            )
        )
    }
    override fun tags(): List<String> {
        return emptyList()
    }
}
