/*
 * Records the answer given at the scale delete confirmation. The screen name is fixed to
 * scale_settings and only the result varies.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleDeleteConfirmationTapEvent(val result: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_delete_confirmation_tap",
    params = mapOf("screen_name" to "scale_settings", "result" to result)
) {
    override fun tags(): List<String> = emptyList()
}
