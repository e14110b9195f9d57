// Stand-in for the Nordic Android BLE library's received value (a device library no registry serves).
package no.nordicsemi.android.ble.data

class Data(val value: ByteArray?)
