/*
 * Describes a welcome-screen next tap as an onboarding analytics event carrying caller-given
 * result and disabled strings.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class AlreadyHaveAnAccountNextTapEvent(
    val result: String,
    val disabled: String
) : AnalyticsEvent(
    name = "already_have_an_account_next_tap",
    category = "onboarding",
    params = mapOf(
        "screen_name" to "welcome_screen",
        "result" to result,
        "disabled" to disabled
    )
) {
    /**
     * Adds no tags to this event.
     */
    override fun tags(): List<String> = emptyList()
}
