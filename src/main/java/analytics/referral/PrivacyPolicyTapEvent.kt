/*
 * Referral "privacy_policy_tap" event on the invite friend screen, carrying the type string the
 * caller supplies.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class PrivacyPolicyTapEvent(val type: String) : AnalyticsEvent(
        category = "referral",
        name = "privacy_policy_tap",
        params = mapOf("screen_name" to "invite_friend_screen", "type" to type),
    ) {

    override fun tags(): List<String> = emptyList()

}
