/*
 * Parameterless singleton view event for the sign_up_with_email screen, sent with only its
 * screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object SignUpWithEmailScreenViewEvent : AnalyticsEvent("onboarding", "sign_up_with_email_screen_view", mapOf("screen_name" to "sign_up_with_email")) {
    override fun tags(): List<String> = emptyList()
}
