/*
 * Builds a "scale" analytics event named scale_help_tap, whose only param is a screen name
 * supplied by the caller; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleHelpTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_help_tap",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
