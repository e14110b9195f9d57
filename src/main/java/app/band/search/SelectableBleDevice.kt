package app.band.search

import device.data.BleDevice.BandBleDevice

data class SelectableBleDevice(
    val bandBleDevice: BandBleDevice,
    val isSelected: Boolean
) {
    /**
     * "aa:bb:cc:dd:ee:ff" becomes "AABB", only the first two octets.
     */
    val macAddress = bandBleDevice.macAddress.replace(":", "").take(4).uppercase()
}
