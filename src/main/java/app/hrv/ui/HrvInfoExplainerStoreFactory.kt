/*
 * Builds a new HrvInfoExplainerStore on each get() call. It takes the global state machine and the
 * mapper from their providers, then passes on the machine's state flow and the mapper's map
 * function.
 */
package app.hrv.ui

import dagger.internal.Factory
import dagger.internal.Provider
import app.heartrate.stats.HrvInfoExplainerViewStateMapper
import app.chat.factory.GlobalStateMachine

class HrvInfoExplainerStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<HrvInfoExplainerViewStateMapper>,
) : Factory<HrvInfoExplainerStore> {

    override fun get(): HrvInfoExplainerStore {
        val globalStore = globalStoreProvider.get()
        val mapper = mapperProvider.get()
        return HrvInfoExplainerStore(
            storeState = globalStore.state,
            mapToUiState = mapper::map
        )
    }
}
