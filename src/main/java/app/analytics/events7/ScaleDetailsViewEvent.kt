/*
 * Records a view of the scale details screen by mapping fourteen caller-formatted strings to
 * snake_case keys next to the fixed screen name. The params map therefore holds fifteen entries,
 * kept in declaration order by mapOf.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * Params are built during construction, so a copy() that changes a field also gets a matching new
 * params map. No value is validated, and empty strings are passed through unchanged.
 */
data class ScaleDetailsViewEvent(
    val weight: String,
    val deltaWeight: String,
    val system: String,
    val measCount: String,
    val measBottomText: String,
    val bmiScore: String,
    val bmiType: String,
    val bmiBottomText: String,
    val bodyFat: String,
    val viscFat: String,
    val unusualWeightAvaliable: String,
    val muscleMass: String,
    val waterRatio: String,
    val lastSyncDeltaMinutes: String
) : AnalyticsEvent(
    category = "scale",
    name = "scale_details_view",
    params = mapOf(
        "screen_name" to "scale_details",
        "weight" to weight,
        "delta_weight" to deltaWeight,
        "system" to system,
        "meas_count" to measCount,
        "meas_bottom_text" to measBottomText,
        "bmi_score" to bmiScore,
        "bmi_type" to bmiType,
        "bmi_bottom_text" to bmiBottomText,
        "body_fat" to bodyFat,
        "visc_fat" to viscFat,
        "unusual_weight_avaliable" to unusualWeightAvaliable,
        "muscle_mass" to muscleMass,
        "water_ratio" to waterRatio,
        "last_sync_delta_minutes" to lastSyncDeltaMinutes
    )
) {
    override fun tags(): List<String> = emptyList()
}
