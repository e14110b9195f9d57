/*
 * Describes the trainings event update_plan_intensity_confirm_tap on the choose_plan_intensity
 * screen, built from an intensity and a result, with event_source fixed to home_screen. equals,
 * hashCode and toString cover intensity, result and the constant eventSource.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class UpdatePlanIntensityConfirmTapEvent(
    val intensity: String,
    val result: String
) : AnalyticsEvent(
    category = "trainings",
    name = "update_plan_intensity_confirm_tap",
    params = mapOf(
        "screen_name" to "choose_plan_intensity",
        "intensity" to intensity,
        "result" to result,
        "event_source" to "home_screen"
    )
) {
    /**
     * Every instance holds home_screen here, so comparing it in equals never tells two instances
     * apart; only intensity and result do.
     */
    val eventSource = "home_screen"

    override fun tags(): List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePlanIntensityConfirmTapEvent) return false

        if (intensity != other.intensity) return false
        if (result != other.result) return false
        if (eventSource != other.eventSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = intensity.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + eventSource.hashCode()
        return result1
    }

    override fun toString(): String {
        return "UpdatePlanIntensityConfirmTapEvent(intensity=$intensity," +
                " result=$result, eventSource=$eventSource)"
    }
}
