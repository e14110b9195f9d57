/*
 * Builds a band device record from scan data, picking its band type from the manufacturer data.
 */
package app.bracelet.data

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import device.data.BleDevice

object BandDeviceFactory {
    private val knownManufacturerCodes = setOf("5735", "5740", "6301")

    fun buildDeviceInfo(
        name: String,
        macAddress: String,
        manufacturerSpecificDataHex: String,
    ): BleDevice.BandBleDevice {
        // Substring test over the hex text, so a code at any character offset matches; no match
        // means V_101.
        val bandType = if (knownManufacturerCodes.any { manufacturerSpecificDataHex.contains(it) }) {
            BandType.V_106
        } else {
            BandType.V_101
        }
        return BleDevice.BandBleDevice(
            macAddress = macAddress,
            name = name,
            bandType = bandType,
        )
    }
}
