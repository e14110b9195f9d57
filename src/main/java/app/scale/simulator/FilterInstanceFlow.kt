/*
 * Passes on only the Enabled states of the upstream toggle flow, in upstream order, and silently
 * drops every other state, so collectors see ToggleState.Enabled items alone.
 */
package app.scale.simulator

import app.toggle2.ToggleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterInstanceFlow(private val upstream: Flow<ToggleState>) :
    Flow<ToggleState.Enabled> {
    override suspend fun collect(
        collector: FlowCollector<ToggleState.Enabled>
    ) {
        upstream.collect {
            if (it is ToggleState.Enabled) {
                collector.emit(it)
            }
        }
    }
}
