/*
 * Reports a band SDK error together with its connection, Bluetooth, location and device context.
 * Every parameter comes from the caller as a string and is placed under a snake_case key in the
 * params map.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandSdkErrorEvent(
    val status: String,
    val connectionType: String,
    val bluetoothPermisions: String,
    val bluetoothState: String,
    val locationPermisions: String,
    val locationState: String,
    val deviceType: String,
    val errorCode: String
) : AnalyticsEvent(
    category = "band",
    name = "band_sdk_error",
    params = mapOf(
        "status" to status,
        "connection_type" to connectionType,
        "bluetooth_permisions" to bluetoothPermisions,
        "bluetooth_state" to bluetoothState,
        "location_permisions" to locationPermisions,
        "location_state" to locationState,
        "device_type" to deviceType,
        "error_code" to errorCode
    )
) {
    override fun tags(): List<String> = listOf()
}
