/*
 * Wraps a scanned band device, together with its selection flag, for the band search list. The
 * device is first copied with a display name put in place of its own name.
 */
package app.bracelets.mapping

import com.jalvivo.obvibex.domainhardwaremodel.constants.PossibleBandDeviceName
import device.data.BleDevice.BandBleDevice
import app.band.search.SelectableBleDevice

class SelectableBleDeviceMapper {

    fun toSelectableDevice(bandBleDevice: BandBleDevice, isSelected: Boolean) = SelectableBleDevice(
        bandBleDevice = bandBleDevice.copy(name = bandBleDevice.getBandName()),
        isSelected = isSelected
    )

    /**
     * The V101, ObviBex and V106 device names all map to one fixed label. Any other name passes
     * through unchanged.
     */
    private fun BandBleDevice.getBandName() = when {
        name == PossibleBandDeviceName.V101.deviceName -> "Acme Fitness Tracker"
        name == PossibleBandDeviceName.ObviBex.deviceName -> "Acme Fitness Tracker"
        name == PossibleBandDeviceName.V106.deviceName -> "Acme Fitness Tracker"
        else -> name
    }

}
