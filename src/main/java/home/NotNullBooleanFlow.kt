/*
 * Adapts a stream of global state into a Boolean flow. collect wraps the downstream collector in
 * NotNullBooleanCollector and hands it to the source, so each state is checked and forwarded on
 * the collecting coroutine.
 */
package home

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Emits followUserOrientation of the active navigation state, skipping states where it is absent.
class NotNullBooleanFlow(
    source: SharedFlow<GlobalState>,
) : Flow<Boolean> {

    /**
     * Typed as plain Flow because collect needs only that; as the source is a SharedFlow, which
     * never completes, collect suspends until its coroutine is cancelled.
     */
    val source: Flow<GlobalState> = source

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotNullBooleanCollector(collector))
    }

    class NotNullBooleanCollector(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<GlobalState> {
        override suspend fun emit(value: GlobalState) {
            (value.navigationState as? NavigationState.Active)
                ?.followUserOrientation
                ?.let { collector.emit(it) }
        }
    }
}
