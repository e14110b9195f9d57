/*
 * Defines the analytics event for a tap on the equipment shop from the workouts preview screen,
 * logged under the insights category.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * The fields match the banner view event plus url, which is passed through unchanged; screen_name
 * and event_source are fixed constants.
 */
data class EquipmentShopTapEvent(
    val equipmentId: String,
    val equipment: String,
    val workout: String,
    val workoutId: String,
    val training: String,
    val url: String
) : AnalyticsEvent(
    category = "insights",
    name = "equipment_shop_tap",
    params = mapOf(
        "screen_name" to "workouts_preview",
        "equipment_id" to equipmentId,
        "equipment" to equipment,
        "workout" to workout,
        "workout_id" to workoutId,
        "training" to training,
        "url" to url,
        "event_source" to "insights"
    )
) {
    /**
     * Returns the insights consent tag, as the other events do.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
