package trackcycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider

/**
 * Builds the [TrackCycleStore] over the state machine's state, with the mapper that
 * [actionFactory] gives.
 */
class TrackCycleStoreFactory(
    private val storeProvider: @JvmSuppressWildcards Provider<GlobalStateMachine>,
    private val actionFactory: TrackCycleActionFactory,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TrackCycleStore(storeProvider.get().state, actionFactory.get()) as T
}
