/*
 * Wraps an analytics event with a caller-chosen category, name and parameters, and provides one
 * shared, fixed instance for a privacy policy being opened.
 */
package app.coach.event

import analytics.AnalyticsEvent

class PrivacyPolicyOpenEvent(
    category: String,
    eventName: String,
    params: Map<String, String>
): AnalyticsEvent(category, eventName, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Exposed to Java callers as a static field rather than through a getter.
        @JvmField
        val privacyPolicyOpen = PrivacyPolicyOpenEvent(
            "coach",
            "privacy_policy_open",
            mapOf(
                "screen_name" to "band_consent_share_with_stream_chat_coach",
                "policy_type" to "privacy_policy"
            )
        )
    }
}
