package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when user taps the log in button
 */
data class LogInTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "log_in_tap",
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    /**
     * Carries just the caller-supplied screen name; no extra keys are declared.
     */
    override fun tags(): List<String> = emptyList()
}
