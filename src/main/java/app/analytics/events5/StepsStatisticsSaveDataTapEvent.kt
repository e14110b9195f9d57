/*
 * Band event sent when step statistics data is saved. All seven constructor strings map one-to-one
 * onto parameters, including screen_name, so the caller chooses the screen.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class StepsStatisticsSaveDataTapEvent(
    val screenName: String,
    val from: String,
    val daysFromCurrentDay: String,
    val time: String,
    val steps: String,
    val hadDataFromOtherSourcesForDay: String,
    val hadDataFromBandForDay: String
) : AnalyticsEvent(
    category = "band",
    name = "steps_statistics_save_data_tap",
    params = mapOf(
        "screen_name" to screenName,
        "from" to from,
        "days_from_current_day" to daysFromCurrentDay,
        "time" to time,
        "steps" to steps,
        "had_data_from_other_sources_for_day" to hadDataFromOtherSourcesForDay,
        "had_data_from_band_for_day" to hadDataFromBandForDay
    )
) {
    /**
     * Returns an empty list, so this event carries no tags.
     */
    override fun tags(): List<String> = listOf()
}
