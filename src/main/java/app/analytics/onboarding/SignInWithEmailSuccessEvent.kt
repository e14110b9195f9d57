/*
 * Reports a successful email sign-in with screen, type and two flags for forced and smooth login;
 * both flags are strings, so callers choose their textual form.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SignInWithEmailSuccessEvent(
    val screenName: String,
    val type: String,
    val isForcedLogin: String,
    val isSmoothLogin: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "sign_in_with_email_success",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type,
        "is_forced_login" to isForcedLogin,
        "is_smooth_login" to isSmoothLogin,
    )
) {
    override fun tags(): List<String> = emptyList()
}
