/*
 * Builds the screen_mirror_tooltip_tap event, where screen_name is always workouts_preview, so
 * callers supply only the result string.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class ScreenMirrorTooltipTapEvent(
    val result: String
) : AnalyticsEvent(
    "trainings",
    "screen_mirror_tooltip_tap",
    mapOf(
        "screen_name" to "workouts_preview",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
