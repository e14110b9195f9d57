/*
 * Describes the trainings_list_view analytics event with Health Connect access status and
 * recommended-workout figures, under screen_name trainings_list.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Counts and the percentage are all strings, so callers format numbers before building the event;
 * each value goes into params unchanged.
 */
internal data class TrainingsListViewEvent(
    val healthConnectDataAccess: String,
    val numRecommended: String,
    val numRecommendedDone: String,
    val percentRecommendedDone: String
) : AnalyticsEvent(
    "trainings",
    "trainings_list_view",
    params = mapOf(
        "screen_name" to "trainings_list",
        "health_connect_data_access" to healthConnectDataAccess,
        "num_recommended" to numRecommended,
        "num_recommended_done" to numRecommendedDone,
        "percent_recommended_done" to percentRecommendedDone,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
