/*
 * Builds a BriroRaStore that turns global state into screen state. Each get() call fetches the
 * state machine and the mapper from their providers, then joins the machine's state flow to the
 * mapper's mapToViewState.
 */
package app.brirora

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.DelegateFactory

class BriroRaStoreFactory(
    private val storeProvider: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapperProvider: BriroRaProviderFactory
) : Factory<BriroRaStore> {

    override fun get(): BriroRaStore {

        val store = storeProvider.get()
        val viewStateMapper = viewStateMapperProvider.get()

        return BriroRaStore(
            stateFlow = store.state,
            mapToViewState = viewStateMapper::mapToViewState
        )
    }
}
