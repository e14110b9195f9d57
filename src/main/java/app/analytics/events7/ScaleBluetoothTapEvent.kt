/*
 * Builds a "scale" analytics event named scale_bluetooth_tap, whose params pair the fixed screen
 * name connect_scale with the caller's result; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleBluetoothTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_bluetooth_tap",
    params = mapOf(
        "screen_name" to "connect_scale",
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
