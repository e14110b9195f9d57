/*
 * Onboarding event legal_checkbox_tap; the caller's screenName and state strings go into params as
 * given, under screen_name and state.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class LegalCheckboxTapEvent(
    val screenName: String,
    val state: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "legal_checkbox_tap",
    params = mapOf(
        "screen_name" to screenName,
        "state" to state,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
