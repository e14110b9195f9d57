package app.viewmodel

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import device.data.BleDevice.FitnessTrackerBleDevice

/** A scanned or found Bluetooth device as the fitness tracker it is; a nameless device gets "". */
class BleDeviceMapper {
    @SuppressLint("MissingPermission")
    fun map(device: BluetoothDevice): FitnessTrackerBleDevice =
        FitnessTrackerBleDevice(macAddress = device.address, name = device.name.orEmpty())
}
