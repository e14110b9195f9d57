/*
 * Runs a real scan through the app's store on a shadowed Bluetooth adapter and feeds a single
 * result to the scan callback the store registers. Reading the store's state creates it. The test
 * waits until the dispatcher's action flow has a subscriber, then starts recording and dispatches
 * the start-scan action. It polls until a scan callback appears and delivers a result for a named
 * device whose record is parsed from raw bytes. It then polls until a found-bracelets action
 * arrives and compares the reported device, with one 20 second deadline shared by both waits.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import analytics.bracelet.BandAction2
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import app.band.state2.ConnectionStep
import app.band.state2.PerformScanPayload
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import device.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The band scan as the app's store runs it: a band that answers is found with the type that its scan record gives. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandScanFoundTest {
    @Test
    fun aBandThatAnswersTheScanIsFoundWithTheTypeItsScanRecordGives() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Enabled before the store is created, so the scan started below sees an enabled adapter.
        shadowOf(adapter).setEnabled(true)
        // The value is thrown away; the read only forces the store to be built.
        component.storeProvider.get().state
        val dispatcher = component.actionDispatcherProvider.get()
        // Busy-waits for a collector on the action flow, so the start-scan action is not
        // dispatched before anything listens.
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(dispatcher)

        dispatcher.dispatch(BandAction2.ScanAction.StartScan(ConnectionStep.ScanStep, PerformScanPayload(ScreenNameSource.BAND_NOT_FOUND)))
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        val deadline = System.currentTimeMillis() + 20_000
        // The scan starts asynchronously, so the test polls; if no callback appears by the
        // deadline, single() below fails.
        while (scanner.scanCallbacks.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // A band named V101 whose manufacturer data (type 0xFF) holds the code 5735.
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        shadowOf(device).setName("V101")
        // parseFromBytes is hidden from the public Android API, so it is reached through
        // reflection.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf(0x05, 0xFF.toByte(), 0x57, 0x35, 0x01, 0x02)) as ScanRecord
        // single() also asserts that exactly one scan callback was registered.
        scanner.scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, record, -50, 0L))
        // Reuses the earlier deadline, so both waits together take at most 20 seconds.
        while (sent.none { it is BandAction2.ScanAction.FoundBracelets } && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertEquals(
            listOf(BleDevice.BandBleDevice("AA:BB:CC:DD:EE:01", "V101", BandType.V_106)),
            sent.filterIsInstance<BandAction2.ScanAction.FoundBracelets>().map { it.bandBleDevice },
        )
    }
}
