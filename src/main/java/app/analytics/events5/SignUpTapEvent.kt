/*
 * Records "sign_up_tap" in category "band", with the caller's screen name as the only parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SignUpTapEvent(
    val screenName: String
) : AnalyticsEvent(
    "band", "sign_up_tap",
    mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags() = listOf<String>()
}
