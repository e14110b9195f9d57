package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when user taps the sign up button
 */
data class SignUpTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sign_up_tap",
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    /**
     * Only screen_name is sent, and the caller supplies it.
     */
    override fun tags(): List<String> = emptyList()
}
