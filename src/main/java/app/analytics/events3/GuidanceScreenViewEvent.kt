/*
 * Guidance screen view event whose category, name and params all come straight from the caller.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

class GuidanceScreenViewEvent(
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
        // @JvmField exposes this preset to Java as a static field, so every use of it shares the
        // same object.
        @JvmField
        val instance = GuidanceScreenViewEvent(
            group = "mental",
            name = "guidance_screen_view",
            eventProperties = mapOf("screen_name" to "guidance_screen"),
        )
    }
}
