/*
 * Logs a Bluetooth state change under the band category, carrying only the new state string as a
 * parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BluetoothStateChangedEvent(val newState: String) :
    AnalyticsEvent(
        category = "band",
        name = "bluetooth_state_changed",
        params = mapOf("new_state" to newState)
    ) {

    override fun tags(): List<String> = emptyList()
}
