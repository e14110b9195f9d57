package app.bracelet.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateMapFlow(
    private val upstream: FilteredViewStateFlow,
    private val mapper: SleepViewModel,
) : Flow<BandState> {
    // Maps every upstream state to the view state built by the view model.
    override suspend fun collect(collector: FlowCollector<BandState>) {
        // Collecting restarts the upstream each time; states are mapped and emitted one by one, in
        // upstream order.
        upstream.collect { globalState ->
            collector.emit(mapper.buildViewState(globalState))
        }
    }
}
