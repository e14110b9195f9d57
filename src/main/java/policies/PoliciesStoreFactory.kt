/*
 * Each get call builds a new policy store by pulling the global state machine and the mapper from
 * their providers, then feeding the machine's state flow through the mapper.
 */
package policies

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class PoliciesStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<PoliciesViewStateMapper>,
) : Factory<PoliciesStore> {
    override fun get(): PoliciesStore {
        val globalStore = globalStoreProvider.get()
        val mapper = mapperProvider.get()
        return PoliciesStore(
            stateFlow = globalStore.state,
            mapper = { state -> mapper.mapToViewState(state) },
        )
    }
}
