/*
 * Describes a tap on the equipment shop banner, sending the same keys as the banner view event
 * plus the target url and bnr_view_pct.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class EquipmentShopTapEvent(
    val screenName: String,
    val equipmentId: String,
    val equipment: String,
    val workout: String,
    val workoutId: String,
    val training: String,
    val url: String,
    val bnrViewPct: String,
    val challengeId: String,
    val challengeName: String,
    val eventSource: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "equipment_shop_tap",
    params = mapOf(
        "screen_name" to screenName,
        "equipment_id" to equipmentId,
        "equipment" to equipment,
        "workout" to workout,
        "workout_id" to workoutId,
        "training" to training,
        "url" to url,
        "bnr_view_pct" to bnrViewPct,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "event_source" to eventSource
    )
) {
    /**
     * An empty list means this event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
