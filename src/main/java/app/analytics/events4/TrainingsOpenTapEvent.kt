/*
 * Event class that passes any category, name and parameter map through unchanged; its companion
 * holds one shared, prebuilt trainings-open instance.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

class TrainingsOpenTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Visible to Java as a static field, so every caller reuses this one object.
        @JvmField
        val TRAININGS_OPEN = TrainingsOpenTapEvent(
            "more",
            "trainings_open_tap",
            mapOf("screen_name" to "more_screen")
        )
    }
}
