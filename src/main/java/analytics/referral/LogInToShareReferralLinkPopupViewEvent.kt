/*
 * Offers a ready-made referral event, "log_in_to_share_referral_link_popup_view", fixed to the
 * invite friend screen and held in the companion instance so callers share it.
 */
package analytics.referral

import analytics.AnalyticsEvent

class LogInToShareReferralLinkPopupViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = LogInToShareReferralLinkPopupViewEvent(
            category = "referral",
            name = "log_in_to_share_referral_link_popup_view",
            params = mapOf("screen_name" to "invite_friend_screen"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
