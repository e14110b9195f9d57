/*
 * Parameterless singleton close-tap event for the preference center screen, carrying only its
 * fixed screen name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object OnetrustPreferenceCenterCloseTapEvent : AnalyticsEvent("onboarding", "onetrust_preference_center_close_tap", mapOf("screen_name" to "onetrust_preference_center")) {
    override fun tags(): List<String> = emptyList()
}
