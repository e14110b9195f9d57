// Stand-in for the Nordic Android BLE library's notification callback holder (a device library no
// registry serves): the data callback the code sets; with no device it is never called.
package no.nordicsemi.android.ble

import no.nordicsemi.android.ble.callback.DataReceivedCallback

class ValueChangedCallback {
    internal var dataCallback: DataReceivedCallback? = null

    fun with(callback: DataReceivedCallback): ValueChangedCallback = apply { dataCallback = callback }
}
