/*
 * Describes a failed band connection as an analytics event in the band category, where each of the
 * eight constructor values becomes one snake_case param.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Every value is a String, so an attempt number such as 3 must be passed as "3" before
 * construction.
 */
data class BandConnectionFailedEvent(
    val reason: String,
    val connectionType: String,
    val attemptNumber: String,
    val errorCode: String,
    val bluetoothPermisions: String,
    val bluetoothState: String,
    val deviceType: String,
    val dozeMode: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_connection_failed",
    params = mapOf(
        "reason" to reason,
        "connection_type" to connectionType,
        "attempt_number" to attemptNumber,
        "error_code" to errorCode,
        "bluetooth_permisions" to bluetoothPermisions,
        "bluetooth_state" to bluetoothState,
        "device_type" to deviceType,
        "doze_mode" to dozeMode,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
