/*
 * Runs BLE scans through the system Bluetooth adapter and exposes the results as a cold
 * callbackFlow fed by ScanResultCallback. Each collection starts its own scan and stops it when
 * the flow closes. stopScan stops the scan of the most recent callback and signals scanChannel,
 * which closes the flow that is waiting on it.
 */
package ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.jalvivo.obvibex.ble.BleScanException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList

class BleScannerImpl(private val context: Context) : BleScanner {

    private val bluetoothManager: BluetoothManager by lazy {
        context.getSystemService(
            Context.BLUETOOTH_SERVICE
        ) as BluetoothManager
    }

    /**
     * Rendezvous channel: trySend only succeeds while a scan's launched coroutine is waiting in
     * receive, and a null value closes that flow normally.
     */
    private val scanChannel = Channel<Throwable?>()
    private var scanCallback: ScanResultCallback? = null

    @SuppressLint("MissingPermission")
    override fun scan(
        filters: ArrayList<ScanFilter>,
        settings: ScanSettings?
    ): Flow<ScanResult> = callbackFlow {
        // A missing adapter or scanner ends the flow with BleScanException before any scan starts.
        val scanner = bluetoothManager.adapter?.bluetoothLeScanner
        if (scanner == null) {
            close(BleScanException("BLE scanner unavailable — Bluetooth may be disabled"))
            return@callbackFlow
        }
        val callback = ScanResultCallback(this)
        scanner.startScan(filters, settings, callback)
        scanCallback = callback
        Timber.tag("BleScanner")
        Timber.d("start scan")

        // Close this flow when scanChannel emits a value.
        launch {
            val cause = scanChannel.receive()
            close(cause)
        }

        // Keeps the flow open until stopScan, a scan failure or the collector's cancellation
        // closes it, then stops this scan.
        awaitClose { scanner.stopScan(callback) }
    }

    @SuppressLint("MissingPermission")
    override fun stopScan(): Unit? {
        scanCallback?.let { bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(it) }
        scanChannel.trySend(null)
        return Unit
    }

    override fun findDevice(address: String): BluetoothDevice? {
        return bluetoothManager.adapter?.getRemoteDevice(address)
    }
}
