/*
 * Singleton band event for tapping reset password on the log_in_with_email screen.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object ResetPasswordTapEvent  : AnalyticsEvent(
    category = "band",
    name = "reset_password_tap",
    mapOf("screen_name" to "log_in_with_email")
    ){
    override fun tags(): List<String> = listOf()
}
