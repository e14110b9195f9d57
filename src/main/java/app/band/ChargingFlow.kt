/*
 * Turns a nullable charge-status state flow into a non-null flow by dropping null values, so
 * collectors only ever receive real charge states.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChargingFlow(source: MutableStateFlow<BandEvent.ChargeStatus2?>) : Flow<BandEvent.ChargeStatus2> {

    /**
     * Stored as a plain Flow, so this class can only collect from the state.
     */
    private val source: Flow<BandEvent.ChargeStatus2?> = source

    override suspend fun collect(collector: FlowCollector<BandEvent.ChargeStatus2>) {
        source.collect { status ->
            if (status != null) {
                collector.emit(status)
            }
        }
    }
}
