package app.analytics.bracelet

import analytics.AnalyticsEvent

/**
 * The statistics screen's view opened from the band's info, with the cards' data statuses; written
 * from its one caller (FitnessStatisticsMiddlewareImpl), its names and keys read from the fields,
 * in the form of the statistics screen's view event.
 */
data class BandStatisticsScreenViewEvent(
    val connected: String,
    val stepsDataStatus: String,
    val weightGoal: String,
    val workoutDataStatus: String,
    val weightDataStatus: String,
    val chart: String,
    val healthConnectAccessSource: String,
    val sleepDataStatus: String,
    val heartRateDataStatus: String,
) : AnalyticsEvent(
    "band",
    "band_statistics_screen_view",
    mapOf(
        "connected" to connected,
        "steps_data_status" to stepsDataStatus,
        "weight_goal" to weightGoal,
        "workout_data_status" to workoutDataStatus,
        "weight_data_status" to weightDataStatus,
        "chart" to chart,
        "health_connect_access_source" to healthConnectAccessSource,
        "sleep_data_status" to sleepDataStatus,
        "heart_rate_data_status" to heartRateDataStatus,
    )
) {
    override fun tags(): List<String> = emptyList()
}
