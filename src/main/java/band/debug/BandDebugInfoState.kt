/*
 * Snapshot of a band's firmware, address, optional batch and battery level.
 */
package band.debug

data class BandDebugInfoState(
    val firmwareVersion: String,
    val macAddress: String,
    val batch: String?,
    val batteryLevel: Int,
)
