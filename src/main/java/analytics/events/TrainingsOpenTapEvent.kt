/*
 * Defines the home-screen trainings open tap event and a shared preset instance that holds its
 * fixed values, so callers can reuse it directly.
 */
package analytics.events

import analytics.AnalyticsEvent

class TrainingsOpenTapEvent(source: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(source, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Java reads this as a static field; the public constructor still allows other instances.
        @JvmField
        val INSTANCE: TrainingsOpenTapEvent = TrainingsOpenTapEvent(
            source = "for_me",
            name = "trainings_open_tap",
            params = mapOf(
                "screen_name" to "home_screen"
            )
        )
    }
}
