/*
 * Logs a reset-password tap; the caller names the screen and passes a disabled string, so several
 * screens can share it.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class ResetPasswordTapEvent(
    val screenName: String,
    val disabled: String
) : AnalyticsEvent(
    name = "reset_password_tap",
    category = "onboarding",
    params = mapOf("screen_name" to screenName, "disabled" to disabled)
) {
    override fun tags(): List<String> = emptyList()
}
