/*
 * Records a logout tap from the caller's screen, with type fixed to email rather than taken from
 * the caller.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when user taps logout
 */
data class ProfileLogoutTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_logout_tap",
    params = mapOf(
        "screen_name" to screenName,
        "type" to "email"
    )) {
    override fun tags(): List<String> = emptyList()
}
