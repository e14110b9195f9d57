/*
 * Describes the referral event "explore_store_tap" on the invite friend screen; the user type and
 * URL go straight into its parameter map.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class ExploreStoreTapEvent(val userType: String, val url: String) : AnalyticsEvent(
        category = "referral",
        name = "explore_store_tap",
        params = mapOf("screen_name" to "invite_friend_screen",
            "user_type" to userType,
            "url" to url),
    ) {

    override fun tags(): List<String> = emptyList()

}
