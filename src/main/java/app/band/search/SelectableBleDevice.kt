package app.band.search

import device.data.BleDevice.BandBleDevice

data class SelectableBleDevice(
    val bandBleDevice: BandBleDevice,
    val isSelected: Boolean
) {
    /**
     * "aa:bb:cc:dd:ee:ff" becomes "EEFF", only the last two octets.
     */
    val macAddress = bandBleDevice.macAddress.replace(":", "").takeLast(4).uppercase()
}
