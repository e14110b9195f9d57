/*
 * Reports a failed email sign-in with screen, type, reason and a smooth-login flag; the flag is a
 * string, so the caller chooses its textual form.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SignInWithEmailFailEvent(
    val screenName: String,
    val type: String,
    val isSmoothLogin: String,
    val reason: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "sign_in_with_email_fail",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type,
        "is_smooth_login" to isSmoothLogin,
        "reason" to reason,
    )
) {
    override fun tags(): List<String> = emptyList()
}
