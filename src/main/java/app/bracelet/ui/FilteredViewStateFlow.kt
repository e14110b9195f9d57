/*
 * Re-exposes a StateFlow of GlobalState as a Flow; each collect subscribes upstream anew and
 * receives only states whose user properties are Loaded.
 */
package app.bracelet.ui

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FilteredViewStateFlow(private  val upstream: StateFlow<GlobalState>) : Flow<GlobalState> {
    override suspend fun collect(collector: FlowCollector<GlobalState>) {
        upstream.collect(FilteringCollector(collector))
    }
}
