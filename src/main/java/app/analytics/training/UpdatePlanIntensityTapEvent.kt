package app.analytics.training

import analytics.AnalyticsEvent

// The fixed event source is kept as a property so it takes part in equals, hashCode and toString.
data class UpdatePlanIntensityTapEvent private constructor(
    val intensity: String,
    val eventSource: String,
) : AnalyticsEvent(
    "trainings",
    "update_plan_intensity_tap",
    mapOf(
        "screen_name" to "choose_plan_intensity",
        "intensity" to intensity,
        "event_source" to eventSource,
    )
) {
    /**
     * Only public constructor: every event built this way reports event_source "home_screen".
     */
    constructor(intensity: String) : this(intensity, "home_screen")

    /**
     * This event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
