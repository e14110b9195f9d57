package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the success, error and progress states of a band update. */
class BandUpdateFilter(
    private val source: Flow<BandState>
) : Flow<BandState> {
    override suspend fun collect(collector: FlowCollector<BandState>) {
        // States other than success, error and progress are dropped, and matching ones are passed
        // on in source order.
        source.collect { value ->
            if (
                value is BandState.OtaProcedureSuccess ||
                value is BandState.Error ||
                value is BandState.UpdateProgressChanged
            ) {
                collector.emit(value)
            }
        }
    }
}
