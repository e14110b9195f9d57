/*
 * An onboarding event for a sign-in tap, labelled with whichever screen name the caller passes.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SignInTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "sign_in_tap",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
