package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * The registration opened from the welcome screen by a user without an account.
 */
data class RegistrationTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "registration_tap",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
