package app.logging4

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class OutputStateSupplier<S : Any, A : Any>(
    private val store: StateStore<S, A>
) : () -> StateFlow<S> {
    /**
     * Eager in the store's scope; new collectors get the latest state.
     */
    override fun invoke() = store.outputState.stateIn(
        scope = store.coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = store.initialState
    )
}
