/*
 * Band event reporting one day's step and distance counts. Each value arrives as a preformatted
 * string and is passed into the parameters unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandStepsAndDistanceCountEvent(
    val dateLocal: String,
    val steps: String,
    val distance: String
) : AnalyticsEvent(
    category = "band",
    name = "band_steps_and_distance_count",
    mapOf(
        "date_local" to dateLocal,
        "steps" to steps,
        "distance" to distance
    )
) {
    override fun tags(): List<String> = listOf()
}
