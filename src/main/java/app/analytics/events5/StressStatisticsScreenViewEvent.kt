/*
 * Records a view of the stress statistics screen as one flat analytics event. The caller computes
 * every figure, such as minute counts, percentages, bar counts and a raw bar data string, and
 * passes each in as a string. The constructor places all eighteen values under fixed snake_case
 * keys next to the constant screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Data class equality and copy cover all eighteen fields, so two views that differ only in
 * stressBarsRawData are unequal.
 */
data class StressStatisticsScreenViewEvent(
    val stressLevel: String,
    val stressRangeMin: String,
    val stressRangeMax: String,
    val avgStressLevel: String,
    val availableTimeMin: String,
    val relaxedTimeMin: String,
    val stressedTimeMin: String,
    val relaxedTimePct: String,
    val stressedTimePct: String,
    val lastSyncTimeMin: String,
    val sleepTimeMin: String,
    val workoutTimeMin: String,
    val stepsTimeMin: String,
    val totalBars: String,
    val sleepTimeBars: String,
    val workoutTimeBars: String,
    val stepsTimeBars: String,
    val stressBarsRawData: String
): AnalyticsEvent(
    category = "band",
    name = "stress_statistics_screen_view",
    params = mapOf(
        "screen_name" to "stress_statistics_screen",
        "stress_level" to stressLevel,
        "stress_range_min" to stressRangeMin,
        "stress_range_max" to stressRangeMax,
        "avg_stress_level" to avgStressLevel,
        "available_time_min" to availableTimeMin,
        "relaxed_time_min" to relaxedTimeMin,
        "stressed_time_min" to stressedTimeMin,
        "relaxed_time_pct" to relaxedTimePct,
        "stressed_time_pct" to stressedTimePct,
        "last_sync_time_min" to lastSyncTimeMin,
        "sleep_time_min" to sleepTimeMin,
        "workout_time_min" to workoutTimeMin,
        "steps_time_min" to stepsTimeMin,
        "total_bars" to totalBars,
        "sleep_time_bars" to sleepTimeBars,
        "workout_time_bars" to workoutTimeBars,
        "steps_time_bars" to stepsTimeBars,
        "stress_bars_raw_data" to stressBarsRawData
    )
) {
    override fun tags(): List<String> = emptyList()
}
