package app.bracelet.ui

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.FlowCollector
import profilesync.LoadState

class FilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    // Passes on only the states whose user data has finished loading.
    override suspend fun emit(value: T) {
        // T must be GlobalState at runtime; any other value makes this cast throw
        // ClassCastException.
        val state = value as GlobalState
        // A state that is not loaded is dropped, not held back for later.
        if (state.userState.userPropertiesState is LoadState.Loaded) {
            collector.emit(value)
        }
    }
}
