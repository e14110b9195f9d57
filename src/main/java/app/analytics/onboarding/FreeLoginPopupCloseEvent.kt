/*
 * Singleton close event for the free_login_popup screen, whose only parameter is the screen name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FreeLoginPopupCloseEvent : AnalyticsEvent("onboarding", "free_login_popup_close", mapOf("screen_name" to "free_login_popup")) {
    override fun tags(): List<String> = emptyList()
}
