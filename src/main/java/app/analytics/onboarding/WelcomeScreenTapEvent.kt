package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * A tap on the welcome screen itself, outside its buttons.
 */
data class WelcomeScreenTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "welcome_screen_tap",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
