/*
 * Holds one shared, preset referral "invite_friend_tap" event for the more screen in its companion
 * instance, though the constructor still accepts any category, name and parameters.
 */
package analytics.referral

import analytics.AnalyticsEvent

class InviteFriendTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = InviteFriendTapEvent(
            category = "referral",
            name = "invite_friend_tap",
            params = mapOf("screen_name" to "more_screen"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
