/*
 * Turns bracelet scan results into store actions. A found band is dispatched as FoundBracelets
 * only when its name is among the filter provider's names. During the bracelet search step with
 * loaded assigned hardware, its MAC address must also match an assigned item. Scan events Started,
 * Stopped and Canceled become the matching scan actions, and other events dispatch nothing. Every
 * dispatch is awaited before emit returns.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2
import app.band.state2.ConnectionStep
import hardware.state.AssignedHardwareState
import app.bracelets.scan.BandScanEvent
import app.bracelets.scan.BandScanResult
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ScanResultCollector<T>(
    val outer: BraceletConnectionController,
    val braceletsFlowStrategy: ConnectionStep,
    val state: AssignedHardwareState,
) : FlowCollector<T> {

    // the dispatcher takes its continuation explicitly, so each dispatch hands over this call's continuation
    override suspend fun emit(value: T) {
        // Values that are not a BandScanResult fail here with a ClassCastException.
        val scanResult = value as BandScanResult
        val dispatcher = outer.actionDispatcher
        val logger = Timber.Forest
        logger.tag("BraceletLog")
        logger.a("performScan scanResult - " + scanResult)
        if (scanResult is BandScanResult.Found) {
            val dn = outer.filterProvider.getDeviceNames()
            val bleDevice = scanResult.getBandBleDevice()
            // This local state is the connection step, not the hardware state field that is read
            // as this.state below.
            val state = braceletsFlowStrategy
            var shouldLog = dn.contains(bleDevice.name)
            // MACs are compared in lowercase under Locale.ROOT, so a stored AA:BB:CC:DD:EE:FF
            // matches a scanned aa:bb:cc:dd:ee:ff whatever the device locale.
            if (state == ConnectionStep.StepSearchingBracelets && this.state is AssignedHardwareState.LoadedState) {
                val loadedState = this.state as AssignedHardwareState.LoadedState
                val macs = ArrayList<Any>(loadedState.getItems().size)
                for (item in loadedState.getItems()) {
                    macs.add(item.getBleDevice().getMacAddress().lowercase(Locale.ROOT))
                }
                // Both checks must pass; outside the search step, or without loaded hardware, only
                // the name check applies.
                shouldLog = macs.contains(bleDevice.macAddress.lowercase(Locale.ROOT)) && shouldLog
            }
            if (shouldLog) {
                val log2 = Timber.Forest
                log2.tag("BraceletLog")
                log2.a("performScan scanResult - Found, braceletsFlowStrategy is " + state)
                // If dispatch returns COROUTINE_SUSPENDED, emit suspends until the dispatcher
                // resumes the continuation; otherwise it goes on at once.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    dispatcher.dispatch(BandAction2.ScanAction.FoundBracelets(bleDevice, state), continuation)
                }
            }
        } else {
            // Only Found and Error results are handled; any other subtype throws
            // NoWhenBranchMatchedException.
            if (scanResult !is BandScanResult.Error) {
                throw NoWhenBranchMatchedException()
            }
            val event = (scanResult as BandScanResult.Error).getError()
            if (event is BandScanEvent.Started) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    dispatcher.dispatch(BandAction2.ScanAction.ScanStarted, continuation)
                }
            } else if (event is BandScanEvent.Stopped) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    dispatcher.dispatch(BandAction2.ScanAction.ScanStopped, continuation)
                }
            } else if (event is BandScanEvent.Canceled) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    dispatcher.dispatch(BandAction2.ScanAction.ScanCanceled, continuation)
                }
            }
        }
    }
}
