package app.analytics.events

import analytics.AnalyticsEvent

//Sent when a loader on the home screen is visible for more than 3 seconds
data class HomeScreenLoaderViewTime3sEvent(
    val reason: String
) : AnalyticsEvent(
    category = "develop",
    name = "home_screen_loader_view_time_3s",
    params = mapOf(
        "screen_name" to "home_screen",
        "reason" to reason
    )
) {
    /**
     * The screen_name value is fixed; only reason varies, and equality compares it alone.
     */
    override fun tags(): List<String> = emptyList()
}
