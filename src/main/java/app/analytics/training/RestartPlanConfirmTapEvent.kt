/*
 * Builds the "restart_plan_confirm_tap" event in the "trainings" group from three caller strings
 * plus two fixed values: the screen name "workout_plan" and the event source "home_screen".
 * Equality and hashing cover the three inputs and the fixed event source, but not the screen name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class RestartPlanConfirmTapEvent(
    val intensity: String,
    val unlockedDays: String,
    val result: String
) : AnalyticsEvent("trainings", "restart_plan_confirm_tap", mapOf(
    "screen_name" to "workout_plan",
    "intensity" to intensity,
    "unlocked_days" to unlockedDays,
    "result" to result,
    "event_source" to "home_screen"
)) {
    /**
     * Repeats the literal placed in the map, so change both together to keep equals, hashCode and
     * toString in line with what is sent.
     */
    val eventSource: String = "home_screen"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestartPlanConfirmTapEvent) return false

        if (intensity != other.intensity) return false
        if (unlockedDays != other.unlockedDays) return false
        if (result != other.result) return false
        if (eventSource != other.eventSource) return false

        return true
    }

    override fun hashCode(): Int {
        // Named result1 because a local called result would shadow the result property that is
        // read two lines below.
        var result1 = intensity.hashCode()
        result1 = 31 * result1 + unlockedDays.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + eventSource.hashCode()
        return result1
    }

    override fun toString(): String = "RestartPlanConfirmTapEvent(intensity=$intensity, unlockedDays=$unlockedDays, result=$result, eventSource=$eventSource)"

    override fun tags(): List<String> = emptyList()
}
