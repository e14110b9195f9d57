/*
 * Email sign-in tap event with four caller-supplied strings: screen name, type, email and disabled
 * flag, each sent under its own key.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SignInWithEmailTapEvent(
    val screenName: String,
    val type: String,
    val email: String,
    val disabled: String,
) : AnalyticsEvent("onboarding", "sign_in_with_email_tap", mapOf("screen_name" to screenName, "type" to type, "email" to email, "disabled" to disabled)) {
    override fun tags(): List<String> = emptyList()
}
