/*
 * Builds the analytics event for a body-measurement reading sent to the coach. Each String
 * property is mapped to a snake_case key under category "coach", and the event reports no tags.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class SolriLorSendToCoachEvent(
    val dateLocal: String,
    val successfullySent: String,
    val weight: String,
    val bmi: String,
    val bodyFat: String,
    val viscFat: String,
    val muscleMass: String,
    val waterRatio: String
) : AnalyticsEvent(
    "coach", "weigh_in_send_to_coach", mapOf(
        "date_local" to dateLocal,
        "successfully_sent" to successfullySent,
        "weight" to weight,
        "bmi" to bmi,
        "body_fat" to bodyFat,
        "visc_fat" to viscFat,
        "muscle_mass" to muscleMass,
        "water_ratio" to waterRatio,
    )
) {
    override fun tags(): List<String> = listOf()
}
