/*
 * Builds a SolreDexViewStateStore on each get() call. It asks its providers for the state machine
 * and the view-state mapper, then wires the machine's state flow to the mapper's mapToViewState.
 */
package app.profile.jalvivel

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

internal class SolreDexViewStateMapperFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<ProfileJalviVelViewStateMapper>,
) : Factory<SolreDexViewStateStore> {

    override fun get(): SolreDexViewStateStore {
        val store = storeProvider.get()
        val viewStateMapper = mapperProvider.get()
        return SolreDexViewStateStore(
            stateFlow = store.state,
            mapToViewState = viewStateMapper::mapToViewState
        )
    }
}
