/*
 * A singleton analytics event for opening the privacy policy, since it carries no per-call values.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

object PrivacyPolicyOpenEvent : AnalyticsEvent(
    category = "health_connect",
    name = "privacy_policy_open",
    params = mapOf(
        "screen_name" to "health_connect_connect"
    )
) {
    override fun tags(): List<String> = emptyList()
}
