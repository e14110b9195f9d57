/*
 * Wraps one BleDevice as a value class, the parameter GetBraceletFirmwareUseCase takes.
 */
package app.bracelets

import device.data.BleDevice

@JvmInline
value class ConnectionRequest(
    val bleDevice: BleDevice
)
