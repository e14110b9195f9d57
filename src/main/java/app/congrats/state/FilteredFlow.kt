package app.congrats.state

import com.jalvivo.obvibex.cbt.screens.congrats.CongratsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the loaded states of the upstream flow
class FilteredFlow(private val upstream: Flow<*>) : Flow<CongratsState.Loaded> {
    /**
     * Values that are not Loaded are dropped silently. Collection ends when the upstream flow
     * completes.
     */
    override suspend fun collect(collector: FlowCollector<CongratsState.Loaded>) {
        upstream.collect { value ->
            if (value is CongratsState.Loaded) {
                collector.emit(value)
            }
        }
    }
}
