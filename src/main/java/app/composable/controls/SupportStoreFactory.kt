/*
 * Each `get()` builds a new SupportStore from a freshly provided mapper and the state machine's
 * state flow. It wraps a kind 0 SupportStateFunction as the mapping function.
 */
package app.composable.controls

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class SupportStoreFactory(val mapperProvider: ProviderFactory, storeProvider: DelegateFactory<GlobalStateMachine>) : Factory<SupportStore> {

    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    @Suppress("UNCHECKED_CAST")
    override fun get(): SupportStore {
        val mapper = mapperProvider.get() as WelbeLioViewStateMapper
        val store = storeProvider.get()
        // The cast is unchecked; kind 0 is the branch that returns WelbeLioViewState.
        return SupportStore(store.state, SupportStateFunction(0, mapper) as Function1<GlobalState, WelbeLioViewState>)
    }
}
