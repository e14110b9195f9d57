/*
 * Builds an UnusualRenreLorStore on demand for dependency injection, taking the global state
 * machine and the view-state mapper from their providers.
 */
package app.ui.unusualweighins

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import di.UnusualRenreLorMapperFactory

internal class UnusualRenreLorStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: UnusualRenreLorMapperFactory,
) : Factory<UnusualRenreLorStore> {

    /**
     * Held as Provider so get() can be called; DelegateFactory must be a Provider.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    /**
     * Each call resolves both providers again and returns a new store that maps the machine's
     * state flow through mapToViewState.
     */
    override fun get(): UnusualRenreLorStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return UnusualRenreLorStore(store.state, mapper::mapToViewState)
    }
}
