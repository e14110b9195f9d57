/*
 * Pairs an optional cached device with the current device's auth data.
 */
package app.user.repository

import app.database.entities2.DeviceEntity
import device.auth.DeviceAuthData

data class AuthDataContainer(
    val cachedDevice: DeviceEntity?,
    val currentDevice: DeviceAuthData
) {
    /**
     * A matching hardwareId takes the cached uuid; no cache or another hardwareId returns
     * currentDevice unchanged.
     */
    fun resolveCurrentDevice(): DeviceAuthData = cachedDevice?.takeIf {
        it.hardwareId == currentDevice.hardwareId
    }?.let {
        currentDevice.copy(uuid = it.uuid)
    } ?: currentDevice
}
