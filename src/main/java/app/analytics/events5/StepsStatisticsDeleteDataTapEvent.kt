/*
 * A tap event for deleting steps data, whose category, name and params all come from the
 * constructor; the companion's deleteDataTap is a shared prebuilt instance for steps_data_screen.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class StepsStatisticsDeleteDataTapEvent(
    category: String,
    eventName: String,
    params: Map<String, String>,
) : AnalyticsEvent(
    category = category,
    name = eventName,
    params = params,
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Marked as a static field for Java callers, so every use shares this single instance.
        @JvmField
        val deleteDataTap: StepsStatisticsDeleteDataTapEvent = StepsStatisticsDeleteDataTapEvent(
            category = "band",
            eventName = "steps_statistics_delete_data_tap",
            params = mapOf(
                "screen_name" to "steps_data_screen",
            ),
        )
    }
}
