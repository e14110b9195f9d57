/*
 * Describes the referral "share_referral_link_tap" event; its parameters join the fixed screen
 * name with the caller's user type and gift type.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class ShareReferralLinkTapEvent(val userType: String, val giftType: String) : AnalyticsEvent(
        category = "referral",
        name = "share_referral_link_tap",
        params = mapOf("screen_name" to "invite_friend_screen",
            "user_type" to userType,
            "gift_type" to giftType),
    ) {

    override fun tags(): List<String> = emptyList()

}
