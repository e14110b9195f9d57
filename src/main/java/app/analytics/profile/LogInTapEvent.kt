package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when user taps the log in button
 */
data class LogInTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    eventName = "log_in_tap",
    properties = mapOf(
        "screen_name" to screenName,
    )
) {
    /**
     * Carries just the caller-supplied screen name; no extra keys are declared.
     */
    override fun getExtraKeys(): List<String> = emptyList()
}
