/*
 * Describes the trainings event update_equip_availability_confirm_tap on the switch_equip screen,
 * built from an equipment value and a result. The event source is not a parameter: it is fixed to
 * home_screen both in params and in the eventSource property, and equality and hashing include it
 * along with the two given strings.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class UpdateEquipAvailabilityConfirmTapEvent(
    val equip: String,
    val result: String
) : AnalyticsEvent(
    category = "trainings",
    name = "update_equip_availability_confirm_tap",
    params = mapOf(
        "screen_name" to "switch_equip",
        "equip" to equip,
        "result" to result,
        "event_source" to "home_screen"
    )
) {
    val eventSource = "home_screen"

    override fun tags(): List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateEquipAvailabilityConfirmTapEvent) return false

        if (equip != other.equip) return false
        if (result != other.result) return false
        if (eventSource != other.eventSource) return false

        return true
    }

    override fun hashCode(): Int {
        // Named result1 because result is the constructor property read on the next line.
        var result1 = equip.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + eventSource.hashCode()
        return result1
    }

    override fun toString(): String {
        return "UpdateEquipAvailabilityConfirmTapEvent(equip=$equip, result=$result," +
                " eventSource=$eventSource)"
    }

}
