/*
 * One shared "sign_up_with_email_screen_view_empty" event whose only param sets screen_name to
 * "sign_up_with_email".
 */
package app.analytics.events

import analytics.AnalyticsEvent

object SignUpWithEmailScreenViewEmptyEvent : AnalyticsEvent(
    category = "develop",
    name = "sign_up_with_email_screen_view_empty",
    params = mapOf(
        "screen_name" to "sign_up_with_email"
    )
) {
    override fun tags(): List<String> = emptyList()
}
