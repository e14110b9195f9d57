package profileevents

import analytics.AnalyticsEvent

/**
 * Sent after the profile has tracked the limitations of the saved workout days.
 */
data object ProfileAnalyticsTracked : AnalyticsEvent(
    category = "profile",
    name = "profile_analytics_tracked",
    params = mapOf("screen_name" to "profile_limitations"),
) {
    override fun tags(): List<String> = emptyList()
}
