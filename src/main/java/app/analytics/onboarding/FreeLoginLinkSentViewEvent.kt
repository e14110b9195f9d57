/*
 * Parameterless singleton view event that shares screen_name free_login_link with the inbox tap
 * event.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FreeLoginLinkSentViewEvent : AnalyticsEvent("onboarding", "free_login_link_sent_view", mapOf("screen_name" to "free_login_link")) {
    override fun tags(): List<String> = emptyList()
}
