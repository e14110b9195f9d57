/*
 * Holds the device identifiers and tokens gathered for device authentication.
 */
package device.auth

data class DeviceAuthData(
    val timeZone: String,
    val hardwareId: String?,
    val uuid: String,
    val advertisingId: String?,
    val pushToken: String?,
    val deviceModel: String
)
