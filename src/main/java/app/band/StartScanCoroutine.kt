/*
 * Bridges the wristband SDK's callback-based scan into a channel of ScanEvent values. Scanning
 * starts on the store's dispatcher with one callback object. That object maps each status callback
 * to a ScanEvent.Status, and maps each named device to a ScanEvent.DeviceFound built by the device
 * mapper. The coroutine then suspends in awaitClose until the channel is closed or the producer is
 * cancelled, and at that point it runs DisconnectAction.
 */
package app.band

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import com.renrilin.ukprotocollibary.WristbandScanCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import braceletdata.ScanEvent
import braceletdata.ScanStatus

/**
 * The opt-in is needed for ByteArray.toHexString, which is used on both device-found paths.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ProducerScope<ScanEvent>.startScanCoroutine(store: BandSdkStoreImpl) {
    // Only the startScan call runs on the dispatcher; awaitClose runs afterwards in the caller's
    // context.
    withContext(store.dispatcher) {

        store.bandManager.startScan(
            true,
            object : WristbandScanCallback() {

                override fun onCancelLeScan() {
                    super.onCancelLeScan()
                    // trySend never suspends, and its result is ignored, so an event is silently
                    // lost if the channel is closed or full.
                    trySend(ScanEvent.Status(ScanStatus.Cancelled))
                }

                override fun onLeScanEnable(enabled: Boolean) {
                    super.onLeScanEnable(enabled)
                    trySend(ScanEvent.Status(ScanStatus.LeScanEnabled(enabled)))
                }

                override fun onStartLeScan() {
                    super.onStartLeScan()
                    trySend(ScanEvent.Status(ScanStatus.Started))
                }

                override fun onStopLeScan() {
                    super.onStopLeScan()
                    trySend(ScanEvent.Status(ScanStatus.Stopped))
                }

                override fun onWristbandDeviceFind(
                    device: BluetoothDevice,
                    rssi: Int,
                    scanRecord: ByteArray,
                ) {
                    super.onWristbandDeviceFind(device, rssi, scanRecord)
                    // Devices that report no name are skipped and never reach the channel.
                    if (device.name != null) {
                        val deviceInfo = store.deviceMapper.buildDeviceInfo(
                            deviceName = device.name,
                            address = device.address,
                            fullFw = scanRecord.toHexString(),
                        )
                        trySend(ScanEvent.DeviceFound(deviceInfo))
                    }
                }

                override fun onWristbandLoginStateChange(isLoggin: Boolean) {
                    super.onWristbandLoginStateChange(isLoggin)
                    trySend(ScanEvent.Status(ScanStatus.LoginStateChanged(isLoggin)))
                }

                override fun onWristbandDeviceFind(device: BluetoothDevice, rssi: Int, scanRecord: ScanRecord) {
                    super.onWristbandDeviceFind(device, rssi, scanRecord)
                    if (device.name != null) {
                        // First two bytes of the manufacturer data as hex, empty when missing
                        val manufacture = runCatching {
                            scanRecord.manufacturerSpecificData?.valueAt(0)?.take(2)?.toByteArray()?.let{it.toHexString()}
                        }.getOrNull() ?: ""
                        val deviceInfo = store.deviceMapper.buildDeviceInfo(
                            deviceName = device.name,
                            address = device.address,
                            fullFw = manufacture,
                        )
                        trySend(ScanEvent.DeviceFound(deviceInfo))
                    }
                }
            }
        )
    }

    // DisconnectAction(this) runs once the channel closes or the producer is cancelled, after all
    // callbacks have been registered.
    awaitClose(DisconnectAction(this))
}
