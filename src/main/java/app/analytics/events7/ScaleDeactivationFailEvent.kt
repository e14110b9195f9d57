/*
 * Reports a failed scale deactivation on the scale settings screen, with the failure type supplied
 * by the caller.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal data class ScaleDeactivationFailEvent(val type: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_deactivation_fail",
    params = mapOf(
        "screen_name" to "scale_settings",
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
