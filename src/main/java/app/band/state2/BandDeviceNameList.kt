package app.band.state2

import com.jalvivo.obvibex.domainhardwaremodel.constants.PossibleBandDeviceName

/**
 * A list of device names of all possible bands.
 */
internal class BandDeviceNameList {
    /**
     * One name per PossibleBandDeviceName entry, in declaration order.
     */
    val deviceNames = PossibleBandDeviceName.entries.map { it.deviceName } as ArrayList<String>
}
