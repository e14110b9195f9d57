/*
 * Wraps a category, action and parameter map into an analytics event with no tags; the shared
 * instance is a privacy_policy_open event for the analytics data consent web screen.
 */
package analytics.events

import analytics.AnalyticsEvent

class PrivacyPolicyOpenEvent(
  category: String,
  action: String,
  params: Map<String, String>,
) : AnalyticsEvent(
  category = category,
  name = action,
  params = params,
) {

  override fun tags(): List<String> = emptyList()

  companion object {

    // @JvmField lets Java code read this as a static field rather than through a getter.
    @JvmField
    val instance = PrivacyPolicyOpenEvent(
      category = "for_me",
      action = "privacy_policy_open",
      params = mapOf(
        "screen_name" to "analytics_data_consent_web",
        "policy_type" to "privacy_policy",
      ),
    )
  }
}
