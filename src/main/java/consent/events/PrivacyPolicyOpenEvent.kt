/*
 * Analytics event for opening the privacy policy; the public constructor takes no arguments and
 * fills in the consent screen name and the privacy policy type.
 */
package consent.events

import analytics.AnalyticsEvent

data class PrivacyPolicyOpenEvent private constructor(
    val screenName: String,
    val policyType: String,
) : AnalyticsEvent(
    "personal_coach",
    "privacy_policy_open",
    mapOf(
        "screen_name" to screenName,
        "policy_type" to policyType,
    )
) {
    constructor() : this("band_consent_share_with_coach", "privacy_policy")

    override fun tags(): List<String> = emptyList()
}
