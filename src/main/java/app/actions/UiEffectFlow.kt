/*
 * Wraps a shared flow of arbitrary values and passes on only the FirmwareUpdateState ones, in
 * order, to each collector.
 */
package app.actions

import app.firmware.state.FirmwareUpdateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class UiEffectFlow(
    private val flow: SharedFlow<Any>
) : Flow<Any> {

    /**
     * Each collect starts a new subscription to the shared flow, and it does not end on its own.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(UiEffectFilterCollector(collector))
    }

    // Passes on only the effects of the firmware update screen.
    class UiEffectFilterCollector(
        private val collector: FlowCollector<Any>,
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Anything else is dropped with no error.
            if (value is FirmwareUpdateState) collector.emit(value)
        }
    }
}
