/*
 * Describes the referral "invite_friend_screen_view" event, whose parameter map pairs the fixed
 * screen name with the user type and gift type supplied by the caller.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class InviteFriendScreenViewEvent(val userType: String, val giftType: String) : AnalyticsEvent(
        category = "referral",
        name = "invite_friend_screen_view",
        params = mapOf("screen_name" to "invite_friend_screen",
            "user_type" to userType,
            "gift_type" to giftType),
    ) {

    override fun tags(): List<String> = emptyList()

}
