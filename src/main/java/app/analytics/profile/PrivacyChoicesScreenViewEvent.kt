/*
 * Records a view of the privacy choices screen, passing the caller's screen name and state as
 * params.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class PrivacyChoicesScreenViewEvent(
    val screenName: String,
    val state: String
) : AnalyticsEvent(
    "profile",
    "privacy_choices_screen_view",
    mapOf(
        "screen_name" to screenName,
        "state" to state
    )
) {
    override fun tags() = emptyList<String>()
}
