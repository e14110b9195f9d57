/*
 * Reports a view of a type screen; both the screen name and the gender are supplied by the caller.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbTypeScreenViewEvent(
    val screenName: String,
    val gender: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_type_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "gender" to gender,
    )
) {
    override fun tags(): List<String> = emptyList()
}
