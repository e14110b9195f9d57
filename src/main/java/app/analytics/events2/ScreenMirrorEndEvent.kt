/*
 * Declares a parameterless analytics event as an object, so one shared instance always carries the
 * same category, name and params.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

object ScreenMirrorEndEvent : AnalyticsEvent(
    category = "general",
    name = "screen_mirror_end",
    params = mapOf("screen_name" to "general")
) {
    override fun tags(): List<String> = emptyList()
}
