/*
 * Describes a view of the equipment shop banner as a trainings event, copying every constructor
 * value under a snake_case key into the params map passed to AnalyticsEvent.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

/**
 * As a data class, copy() runs this constructor again, so any changed field also rebuilds params.
 */
data class EquipmentShopBannerViewEvent(
    val screenName: String,
    val equipmentId: String,
    val equipment: String,
    val workout: String,
    val workoutId: String,
    val training: String,
    val challengeId: String,
    val challengeName: String,
    val eventSource: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "equipment_shop_banner_view",
    params = mapOf(
        "screen_name" to screenName,
        "equipment_id" to equipmentId,
        "equipment" to equipment,
        "workout" to workout,
        "workout_id" to workoutId,
        "training" to training,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
