/*
 * Provides one shared, prebuilt screen_mirror_tooltip_view event with screen_name set to
 * workouts_preview. It is not a data class, so equality is by reference.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class ScreenMirrorTooltipViewEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    companion object {
        /**
         * Lets Java callers read the shared instance as a static field rather than through the
         * companion.
         */
        @JvmField
        val SCREEN_MIRROR_TOOLTIP_VIEW = ScreenMirrorTooltipViewEvent(
            "trainings",
            "screen_mirror_tooltip_view",
            mapOf("screen_name" to "workouts_preview")
        )
    }

    override fun tags(): List<String> {
        return emptyList()
    }
}
