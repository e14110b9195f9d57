/*
 * Relays a band-state flow as one Unit per state. It tears down the firmware-update adapter when
 * the band disconnects, and fails the collection on an error state.
 */
package app.band

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdateException
import app.firmware.dfu.DfuAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisconnectBandFlow(
    private val source: Flow<BandState>,
    private val owner: BandUpdateSdkStoreImpl
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(object : FlowCollector<BandState> {
            override suspend fun emit(value: BandState) {
                when (value) {
                    is BandState.BandDisconnected -> {
                        // Resets counters and data, cancels any transfer and timer, detaches the
                        // listener and observer, and clears the shared DfuAdapter instance.
                        val adapter = owner.dfuAdapter
                        LogUtil.logTraceIf(adapter.logTag, "clean up DFU Adapter")
                        adapter.progress = 0
                        adapter.bytesSent = 0
                        adapter.firmwareData = null
                        adapter.retryCount = 0
                        adapter.fileName = null
                        adapter.transfer?.cancel()
                        adapter.progressCallback = null
                        adapter.completionCallback = null
                        adapter.listenerSet?.listeners?.remove(adapter.listener)
                        adapter.observerSet?.observers?.remove(adapter.observer)
                        // completionCallback has already been set to null above, so disconnect
                        // receives null for it.
                        adapter.gattSession?.disconnect(adapter.completionCallback, adapter.deviceAddress)
                        adapter.timer?.cancel()
                        DfuAdapter.instance = null
                    }
                    is BandState.Error -> {
                        // Throwing ends collection of source and reaches the collector, carrying
                        // the state's type and code.
                        throw FirmwareUpdateException(value.type, value.code)
                    }
                    else -> {}
                }
                // Reached for disconnected and all other non-error states, so downstream sees one
                // Unit for each.
                collector.emit(Unit)
            }
        })
    }
}
