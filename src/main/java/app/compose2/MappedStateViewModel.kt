package app.compose2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * Provides a mapped [StateFlow] emitter that provides view state to the view.
 */
abstract class MappedStateViewModel<State, ViewState>(
    state: SharedFlow<State>,
    mapper: (State) -> ViewState,
) : ViewModel() {

    /**
     * The state flow must already hold a replayed value, because replayCache.first() throws
     * NoSuchElementException during construction otherwise. That value is mapped up front, so
     * stateFlow always has a value. Equal mapped states are dropped. Upstream collection stops as
     * soon as the last subscriber leaves.
     */
    val stateFlow: StateFlow<ViewState> =
        MappingFlow(state, mapper).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mapper(state.replayCache.first()))

    /**
     * Maps the [source] [Flow] values emitted to [Flow.collect] by [ViewState] using a dumb collector.
     */
    private class MappingFlow<State, ViewState>(
        private val source: Flow<State>,
        private val mapper: (State) -> ViewState,
    ) : Flow<ViewState> {

        /**
         * When a collection is started, dumbly map each [State] emitted by the [Flow.collect] before
         * [Flow.collect] emits it.
         */
        override suspend fun collect(collector: FlowCollector<ViewState>) =
            source.collect(MappingCollector(collector, mapper))

        /**
         * Maps [FlowCollector.emit] using the provided mapper. Simple. No error handling or anything
         * (transparent to [Throwable]).
         */
        private class MappingCollector<State, ViewState>(
            private val collector: FlowCollector<ViewState>,
            private val mapper: (State) -> ViewState,
        ) : FlowCollector<State> {

            override suspend fun emit(value: State) =
                collector.emit(mapper(value))
        }
    }
}
