package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * A tap on the welcome screen's further option button; disabled tells whether it was disabled.
 */
data class WelcomeOptionTapEvent(
    val screenName: String,
    val disabled: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "welcome_option_tap",
    params = mapOf(
        "screen_name" to screenName,
        "disabled" to disabled,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
