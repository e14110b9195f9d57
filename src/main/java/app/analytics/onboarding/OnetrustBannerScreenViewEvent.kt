/*
 * Parameterless singleton view event for the banner screen, sent with only its fixed screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object OnetrustBannerScreenViewEvent : AnalyticsEvent("onboarding", "onetrust_banner_screen_view", mapOf("screen_name" to "onetrust_banner")) {
    override fun tags(): List<String> = emptyList()
}
