/*
 * Referral "share_referral_link_popup_view" event for the invite friend screen, sending the given
 * referral code as a parameter.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class ShareReferralLinkPopupViewEvent(val referralCode: String) :
    AnalyticsEvent(
        category = "referral",
        name = "share_referral_link_popup_view",
        params = mapOf("screen_name" to "invite_friend_screen", "referral_code" to referralCode),
    ) {

    override fun tags(): List<String> = emptyList()

}
