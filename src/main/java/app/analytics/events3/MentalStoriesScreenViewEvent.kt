/*
 * Mental stories screen view event. The constructor passes group, name and eventProperties
 * straight through as category, name and params.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

class MentalStoriesScreenViewEvent(
    group: String,
    name: String,
    eventProperties: Map<String, String>,
) : AnalyticsEvent(
    category = group,
    name = name,
    params = eventProperties,
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Shared preset with the fixed "mental" group and screen_name, reachable from Java as a
        // static field through @JvmField.
        @JvmField
        val instance = MentalStoriesScreenViewEvent(
            group = "mental",
            name = "mental_stories_screen_view",
            eventProperties = mapOf("screen_name" to "mental_stories"),
        )
    }
}
