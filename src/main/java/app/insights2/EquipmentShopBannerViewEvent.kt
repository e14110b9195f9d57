/*
 * Defines the analytics event for an equipment shop banner being shown on the workouts preview
 * screen, logged under the insights category.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * The caller supplies all five constructor strings; screen_name and event_source are constants
 * added alongside them in the params map.
 */
data class EquipmentShopBannerViewEvent(
    val equipmentId: String,
    val equipment: String,
    val workout: String,
    val workoutId: String,
    val training: String
) : AnalyticsEvent(
    category = "insights",
    name = "equipment_shop_banner_view",
    params = mapOf(
        "screen_name" to "workouts_preview",
        "equipment_id" to equipmentId,
        "equipment" to equipment,
        "workout" to workout,
        "workout_id" to workoutId,
        "training" to training,
        "event_source" to "insights"
    )
) {
    /**
     * Returns the insights consent tag, shared with the other insights events.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
