/*
 * Describes one band connection attempt as an analytics event in category "band", copying its
 * eight string fields into a parameter map under snake_case keys.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Every field is a String, so callers must format numbers, states and flags themselves before
 * building the event.
 */
data class BandConnectStatusEvent(
    val status: String,
    val connectionType: String,
    val attemptNumber: String,
    val batteryLevel: String,
    val bluetoothPermisions: String,
    val bluetoothState: String,
    val deviceType: String,
    val dozeMode: String
) : AnalyticsEvent(
    category = "band",
    name = "band_connect_status",
    params = mapOf(
        "status" to status,
        "connection_type" to connectionType,
        "attempt_number" to attemptNumber,
        "battery_level" to batteryLevel,
        "bluetooth_permisions" to bluetoothPermisions,
        "bluetooth_state" to bluetoothState,
        "device_type" to deviceType,
        "doze_mode" to dozeMode
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
