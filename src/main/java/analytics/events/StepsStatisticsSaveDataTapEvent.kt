/*
 * Reports a save data tap on steps statistics. Unlike the other events here, screen_name comes
 * from the caller rather than being fixed. All eight values, including step counts, times and day
 * offsets, go out as strings under matching snake_case keys.
 */
package analytics.events

import analytics.AnalyticsEvent

public data class StepsStatisticsSaveDataTapEvent(
    public val screenName: String,
    public val from: String,
    public val daysFromCurrentDay: String,
    public val eventSourceTab: String,
    public val time: String,
    public val steps: String,
    public val hadDataFromOtherSourcesForDay: String,
    public val hadDataFromBandForDay: String
) : AnalyticsEvent(
    category = "for_me",
    name = "steps_statistics_save_data_tap",
    params = mapOf(
        "screen_name" to screenName,
        "from" to from,
        "days_from_current_day" to daysFromCurrentDay,
        "event_source_tab" to eventSourceTab,
        "time" to time,
        "steps" to steps,
        "had_data_from_other_sources_for_day" to hadDataFromOtherSourcesForDay,
        "had_data_from_band_for_day" to hadDataFromBandForDay,
    )
) {
    /**
     * With no tags, only the category, name and params identify this event.
     */
    public override fun tags(): List<String> = emptyList()
}
