/*
 * One shared event for viewing the email sign-up screen, so every send carries identical
 * parameters.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

object SignUpWithEmailScreenViewEvent : AnalyticsEvent(
    category = "profile",
    name = "sign_up_with_email_screen_view",
    params = mapOf(
        "screen_name" to "sign_up_with_email",
    )
) {
    override fun tags(): List<String> = emptyList()
}
