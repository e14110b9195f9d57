/*
 * Bridges Android scan callbacks into a callbackFlow producer. Each result is offered without
 * suspending, and a scan failure closes the flow with a BleScanException that carries the error
 * code.
 */
package ble

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.jalvivo.obvibex.ble.BleScanException
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class ScanResultCallback(
    private val channel: ProducerScope<ScanResult>
) : ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        Timber.tag("BleScanner")
        Timber.e("onScanFailed: errorCode=$errorCode")

        val message = "Scan failed with error code: $errorCode"
        channel.close(BleScanException(message))
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        Timber.tag("BleScanner")
        Timber.d("onScanResult: $result")

        // If the flow's buffer is full, trySend fails and this result is dropped.
        channel.trySend(result)
    }
}
