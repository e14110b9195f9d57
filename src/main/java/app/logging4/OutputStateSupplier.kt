package app.logging4

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class OutputStateSupplier<S : Any, A : Any>(
    private val store: StateStore<S, A>
) : () -> SharedFlow<S> {
    /**
     * Eager in the store's scope; replay 1 gives new collectors the latest state.
     */
    override fun invoke() = store.outputState.shareIn(
        scope = store.coroutineScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )
}
