/*
 * Package, device name and device type of a data source, each nullable.
 */
package health.sync.model

data class HealthConnectSourceInfo(
    val sourcePackageName: String?,
    val sourceDeviceName: String?,
    val sourceDeviceType: String?,
) {
}
