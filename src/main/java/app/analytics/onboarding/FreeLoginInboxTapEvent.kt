/*
 * Singleton event for an inbox tap, always reported with screen_name free_login_link.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FreeLoginInboxTapEvent : AnalyticsEvent("onboarding", "free_login_inbox_tap", mapOf("screen_name" to "free_login_link")) {
    override fun tags(): List<String> = emptyList()
}
