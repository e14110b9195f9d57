/*
 * Reports the statistics screen view with the band connection state, per-metric data availability
 * and data access values, all passed as strings. Two params are constant and the other nine mirror
 * the constructor properties. The class keeps the data class equality of those nine values but
 * writes its own text form.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * google_fit_data_access is always sent empty and screen_name is always statistics_screen; the
 * nine other keys map one to one from the constructor values.
 */
data class StatisticsScreenViewEvent(val bandConnected: String, val stepsData: String, val stressLevel: String, val workoutTimeData: String, val caloriesData: String, val weightData: String, val healthConnectDataAccess: String, val sleepData: String, val heartRateData: String) : AnalyticsEvent("band", "statistics_screen_view", mapOf("screen_name" to "statistics_screen", "google_fit_data_access" to "", "band_connected" to bandConnected, "steps_data" to stepsData, "stress_level" to stressLevel, "workout_time_data" to workoutTimeData, "calories_data" to caloriesData, "weight_data" to weightData, "health_connect_data_access" to healthConnectDataAccess, "sleep_data" to sleepData, "heart_rate_data" to heartRateData)) {
    override fun tags(): List<String> {
        return emptyList()
    }

    // Always reported as empty; still part of the textual representation.
    val googleFitDataAccess: String = ""

    /**
     * Replaces the generated data class text, which would list only the nine constructor values,
     * so that googleFitDataAccess comes first.
     */
    override fun toString(): String {
        return "StatisticsScreenViewEvent(googleFitDataAccess=$googleFitDataAccess, bandConnected=$bandConnected, stepsData=$stepsData, stressLevel=$stressLevel, workoutTimeData=$workoutTimeData, caloriesData=$caloriesData, weightData=$weightData, healthConnectDataAccess=$healthConnectDataAccess, sleepData=$sleepData, heartRateData=$heartRateData)"
    }
}
