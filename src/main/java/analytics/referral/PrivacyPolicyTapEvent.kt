package analytics.referral

import priviza.analytics.AnalyticsEvent

/**
 * screen_name is fixed to invite_friend_screen; type is passed through unchanged.
 */
data class PrivacyPolicyTapEvent(val type: String) : AnalyticsEvent(
        category = "referral",
        name = "privacy_policy_tap",
        params = mapOf("screen_name" to "invite_friend_screen", "type" to type),
    ) {

    override fun getSensitiveKeys(): List<String> = emptyList()

}
