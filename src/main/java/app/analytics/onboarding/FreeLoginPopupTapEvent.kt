/*
 * Singleton tap event that shares screen_name free_login_popup with the popup close event.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FreeLoginPopupTapEvent : AnalyticsEvent("onboarding", "free_login_popup_tap", mapOf("screen_name" to "free_login_popup")) {
    override fun tags(): List<String> = emptyList()
}
