// Stand-in for the Nordic Android BLE library's requests (a device library no registry serves):
// a connect, disconnect, write or notification request, with the options the code sets.
package no.nordicsemi.android.ble

import android.bluetooth.BluetoothDevice

open class Request {

    internal var failCallback: ((BluetoothDevice?, Int) -> Unit)? = null

    open fun fail(callback: (BluetoothDevice?, Int) -> Unit): Request = apply { failCallback = callback }

    /** Queues the request; with no device it never runs. */
    fun enqueue() {
    }
}

class ConnectRequest : Request() {

    fun useAutoConnect(autoConnect: Boolean): ConnectRequest = this

    fun retry(count: Int, delayMillis: Int): ConnectRequest = this

    fun timeout(timeoutMillis: Long): ConnectRequest = this

    override fun fail(callback: (BluetoothDevice?, Int) -> Unit): ConnectRequest = apply { failCallback = callback }

    /** Drops the request. */
    fun cancelPendingConnection(): Boolean = true
}
