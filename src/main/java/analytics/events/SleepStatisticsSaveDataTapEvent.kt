/*
 * Describes the sleep statistics save-data tap event, mapping eight caller-supplied strings
 * one-to-one onto snake_case parameter keys. Every value is already a String, so callers must
 * format day offsets, durations and the had-data flags themselves before building it.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * As a data class, two instances holding the same eight strings compare equal.
 */
internal data class SleepStatisticsSaveDataTapEvent(
    val screenName: String,
    val eventSourceTab: String,
    val from: String,
    val startDaysFromCurrentDay: String,
    val endDaysFromCurrentDay: String,
    val duration: String,
    val hadDataFromOtherSourcesForDay: String,
    val hadDataFromBandForDay: String
) : AnalyticsEvent(
    "for_me",
    "sleep_statistics_save_data_tap",
    mapOf(
        "screen_name" to screenName,
        "event_source_tab" to eventSourceTab,
        "from" to from,
        "start_days_from_current_day" to startDaysFromCurrentDay,
        "end_days_from_current_day" to endDaysFromCurrentDay,
        "duration" to duration,
        "had_data_from_other_sources_for_day" to hadDataFromOtherSourcesForDay,
        "had_data_from_band_for_day" to hadDataFromBandForDay
    )
) {
    override fun tags(): List<String> = emptyList()
}
