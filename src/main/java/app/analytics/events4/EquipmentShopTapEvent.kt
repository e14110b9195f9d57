/*
 * Builds an "equipment_shop_tap" analytics event whose parameter map is filled from the seven
 * properties when the instance is created. The primary constructor is private, so outside code
 * calls the public three-argument constructor, which supplies the other fields. For example,
 * ("e1", "mat", "u") gives screen_name "more", an empty string for workout, workout_id and
 * training, and url "u".
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class EquipmentShopTapEvent private constructor(
    val screenName: String,
    val equipmentId: String,
    val equipment: String,
    val workout: String,
    val workoutId: String,
    val training: String,
    val url: String,
) : AnalyticsEvent(
    "more",
    "equipment_shop_tap",
    mapOf(
        "screen_name" to screenName,
        "equipment_id" to equipmentId,
        "equipment" to equipment,
        "workout" to workout,
        "workout_id" to workoutId,
        "training" to training,
        "url" to url
    )
) {
    // Sent from the more screen, where no workout is involved
    constructor(equipmentId: String, equipment: String, url: String) :
        this("more", equipmentId, equipment, "", "", "", url)

    override fun tags(): List<String> {
        return emptyList()
    }
}
