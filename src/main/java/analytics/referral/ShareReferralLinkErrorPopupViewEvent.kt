/*
 * Referral "share_referral_link_error_popup_view" event on the invite friend screen, carrying the
 * caller's reason string.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class ShareReferralLinkErrorPopupViewEvent(val reason: String) :
    AnalyticsEvent(
        category = "referral",
        name = "share_referral_link_error_popup_view",
        params = mapOf("screen_name" to "invite_friend_screen", "reason" to reason),
    ) {

    override fun tags(): List<String> = emptyList()

}
