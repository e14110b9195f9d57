/*
 * An onboarding tap event whose screen_name comes from the caller, so one class can serve several
 * screens.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class FastLoginTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "fast_login_tap",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
