/*
 * Builds a "scale" analytics event named scale_bluetooth_confirm_view, whose params pair the fixed
 * screen name connect_scale with the caller's activation place; the tags list is empty.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleBluetoothConfirmViewEvent(
    val activationPlace: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_bluetooth_confirm_view",
    params = mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace,
    )
) {
    override fun tags(): List<String> = emptyList()
}
