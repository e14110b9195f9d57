package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when user taps the sign up button
 */
data class SignUpTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    eventName = "sign_up_tap",
    properties = mapOf(
        "screen_name" to screenName,
    )
) {
    /**
     * Only screen_name is sent, and the caller supplies it.
     */
    override fun getExtraKeys(): List<String> = emptyList()
}
