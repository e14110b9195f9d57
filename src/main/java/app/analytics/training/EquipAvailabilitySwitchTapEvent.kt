/*
 * Describes a trainings-category tap on the equipment availability switch, always reporting the
 * workout_plan screen and an empty tag list.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class EquipAvailabilitySwitchTapEvent(
    val equip: String,
    val eventSource: String = "home_screen"
) : AnalyticsEvent(
    category = "trainings",
    name = "equip_availability_switch_tap",
    params = mapOf(
        "screen_name" to "workout_plan",
        "equip" to equip,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
