package app.companion.ui

import app.chat.factory.GlobalStateMachine
import app.shared.ComponentProvider
import dagger.internal.Factory
import dagger.internal.Provider

class FensaRiaStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: ComponentProvider<FensaRiaViewStateMapper>,
) : Factory<FensaRiaStore> {

    /**
     * Each get() builds a new store. It calls get() on both providers and reads the state flow of
     * the global store it receives.
     */
    override fun get(): FensaRiaStore {
        val globalStore = globalStoreProvider.get()
        val viewStateMapper = viewStateMapperProvider.get()
        return FensaRiaStore(
            globalStore.state,
            FensaRiaStateMapping(viewStateMapper),
        )
    }
}
