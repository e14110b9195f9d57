/*
 * Singleton analytics event for a sign-in tap, always reported with the email sign-up screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object SignInTapEvent : AnalyticsEvent(
    category = "band",
    name = "sign_in_tap",
    mapOf("screen_name" to "sign_up_with_email")
) {
    override fun tags(): List<String> = emptyList()
}
