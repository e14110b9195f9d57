package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps another [Flow] of [BandState] and passes through only
 * `BandDisconnected` and `ErrorState(...)`; every other state is dropped.
 */
class FilteredBandUpdateFlow(private val source: Flow<BandState>) : Flow<BandState> {
    override suspend fun collect(collector: FlowCollector<BandState>) {
        source.collect(object : FlowCollector<BandState> {
            override suspend fun emit(value: BandState) {
                // Only disconnect and error states reach the downstream collector; every other
                // state is consumed, so the collector sees nothing until one arrives.
                when (value) {
                    is BandState.BandDisconnected, is BandState.Error -> collector.emit(value)
                    else -> {}
                }
            }
        })
    }
}
