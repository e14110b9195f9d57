// Stand-in for the Nordic Android BLE library's request exceptions (a device library no registry serves):
// Bluetooth turned off, the device disconnected, and a request that failed with a GATT status.
package no.nordicsemi.android.ble.exception

class BluetoothDisabledException : Exception()

class DeviceDisconnectedException : Exception()

class RequestFailedException(val status: Int) : Exception("Request failed with status $status")
