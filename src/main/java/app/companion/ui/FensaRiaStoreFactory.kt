/*
 * Builds a FensaRiaStore from the global state machine's state flow and from the view state mapper
 * wrapped in ViewStateMapper, serving as both a dagger Factory and a ViewModelProvider factory.
 */
package app.companion.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider as ComponentProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * ComponentProvider is only an import alias of the same dagger Provider type as
 * globalStoreProvider.
 */
class FensaRiaStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: ComponentProvider<FensaRiaViewStateMapper>,
) : Factory<FensaRiaStore>, ViewModelProvider.Factory {

    /**
     * Each call looks up both providers again and returns a new store; nothing is cached here.
     */
    override fun get(): FensaRiaStore {
        val globalStore = globalStoreProvider.get()
        val viewStateMapper = viewStateMapperProvider.get()
        return FensaRiaStore(
            globalStore.state,
            ViewStateMapper(viewStateMapper),
        )
    }

    /**
     * The fragment's view model factory: the store that get() builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
