/*
 * Provides a preset referral event, "log_in_to_share_referral_link_popup_close", for the invite
 * friend screen, kept in the companion instance so callers reuse that one object.
 */
package analytics.referral

import analytics.AnalyticsEvent

class LogInToShareReferralLinkPopupCloseEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = LogInToShareReferralLinkPopupCloseEvent(
            category = "referral",
            name = "log_in_to_share_referral_link_popup_close",
            params = mapOf("screen_name" to "invite_friend_screen"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
