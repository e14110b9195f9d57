/*
 * Renders a Compose debug panel from a shared global state flow. Each panel picks its sub-state
 * with stateSelector, turns it into a view state with mapper, and passes the result to content.
 * render chains two cold flow wrappers, selection then mapping, and drops consecutive equal view
 * states, so content only gets a new value when the view state changes.
 */
package debugpanel.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

abstract class DebugPanelRenderer<SubState, ViewState : DebugPanelViewState>(
    @JvmField val mapper: (SubState) -> ViewState
) {

    abstract val content: @Composable (ViewState) -> Unit

    abstract val stateSelector: (GlobalState) -> SubState

    @Composable
    fun render(globalStateFlow: StateFlow<GlobalState>) {
        // Built once per composition slot. Later recompositions reuse this chain even if
        // globalStateFlow or stateSelector differ.
        val stateFlow = remember {
            MappedStateFlow(
                StateSelectingFlow(globalStateFlow, stateSelector),
                mapper
            ).distinctUntilChanged()
        }

        // A StateFlow's replay cache holds its current value, so the first frame shows the present
        // state instead of waiting for an emission.
        val initialViewState = mapper(stateSelector(globalStateFlow.replayCache.first()))

        val viewState by stateFlow.collectAsState(initialViewState)

        content(viewState)
    }

    /**
     * Cold wrapper: every collect subscribes to the upstream flow anew and runs selector on each
     * global state it emits.
     */
    private class StateSelectingFlow<SubState>(
        private val flow: Flow<GlobalState>,
        private val selector: (GlobalState) -> SubState
    ) : Flow<SubState> {

        override suspend fun collect(collector: FlowCollector<SubState>) {
            flow.collect(StateSelectingCollector(collector, selector))
        }

        private class StateSelectingCollector<SubState>(
            private val collector: FlowCollector<SubState>,
            private val selector: (GlobalState) -> SubState
        ) : FlowCollector<GlobalState> {

            override suspend fun emit(value: GlobalState) {
                val selected = selector(value)
                collector.emit(selected)
            }
        }
    }

    /**
     * Applies mapper to each selected sub-state in emission order. Equality filtering happens
     * afterwards in distinctUntilChanged.
     */
    private class MappedStateFlow<SubState, ViewState>(
        private val flow: StateSelectingFlow<SubState>,
        private val mapper: (SubState) -> ViewState
    ) : Flow<ViewState> {

        override suspend fun collect(collector: FlowCollector<ViewState>) {
            flow.collect(MappedStateCollector(collector, mapper))
        }

        private class MappedStateCollector<SubState, ViewState>(
            private val collector: FlowCollector<ViewState>,
            private val mapper: (SubState) -> ViewState
        ) : FlowCollector<SubState> {
            override suspend fun emit(value: SubState) {
                val mapped = mapper(value)
                collector.emit(mapped)
            }
        }
    }
}
