package app.analytics.events4

import analytics.AnalyticsEvent

/**
 * Only googleFitDataAccess has a default, so callers may omit it and the map then holds an empty
 * string. Every other field is required, and naming arguments avoids swapping these same-typed
 * Strings.
 */
data class StatisticsScreenViewEvent(
    val eventSource: String,
    val googleFitDataAccess: String = "",
    val bandConnected: String,
    val stepsData: String,
    val stressLevel: String,
    val workoutTimeData: String,
    val caloriesData: String,
    val weightData: String,
    val sleepData: String,
    val healthConnectDataAccess: String,
    val heartRateData: String
) : AnalyticsEvent(
    "more",
    "statistics_screen_view",
    mapOf(
        "screen_name" to "statistics_screen",
        "event_source" to eventSource,
        "google_fit_data_access" to googleFitDataAccess,
        "band_connected" to bandConnected,
        "steps_data" to stepsData,
        "stress_level" to stressLevel,
        "workout_time_data" to workoutTimeData,
        "calories_data" to caloriesData,
        "weight_data" to weightData,
        "sleep_data" to sleepData,
        "health_connect_data_access" to healthConnectDataAccess,
        "heart_rate_data" to heartRateData
    )
) {
    /**
     * The statistics screen's form (FitnessStatisticsMiddlewareImpl): its names matched to the
     * event's by meaning. Its weightGoal is the screen's stress level count; as ScreenViewed says,
     * workout time and calories are always available (its two fixed statuses), and its chart is the
     * weight data's availability.
     */
    constructor(
        statisticsSource: String,
        connected: String,
        stepsDataStatus: String,
        weightGoal: String,
        workoutDataStatus: String,
        weightDataStatus: String,
        chart: String,
        sleepDataStatus: String,
        healthConnectAccessSource: String,
        heartRateDataStatus: String,
    ) : this(
        eventSource = statisticsSource,
        bandConnected = connected,
        stepsData = stepsDataStatus,
        stressLevel = weightGoal,
        workoutTimeData = workoutDataStatus,
        caloriesData = weightDataStatus,
        weightData = chart,
        sleepData = sleepDataStatus,
        healthConnectDataAccess = healthConnectAccessSource,
        heartRateData = heartRateDataStatus,
    )

    override fun tags(): List<String> = emptyList()
}
