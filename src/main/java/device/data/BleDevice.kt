/*
 * Models three BLE device kinds as a sealed hierarchy sharing a MAC address and name, so a when
 * over BleDevice can be exhaustive without an else branch. Only the band variant carries a
 * BandType.
 */
package device.data

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

sealed class BleDevice {
    abstract val macAddress: String
    abstract val name: String

    data class BandBleDevice(
        override val macAddress: String,
        override val name: String,
        val bandType: BandType,
    ) : BleDevice() {
        /** The band type under the name the firmware update reads it by. */
        val type: BandType get() = bandType
    }

    data class ScaleBleDevice(
        override val macAddress: String,
        override val name: String,
    ) : BleDevice()

    data class FitnessTrackerBleDevice(
        override val macAddress: String,
        override val name: String,
    ) : BleDevice()
}
