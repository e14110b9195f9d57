/*
 * Builds a MaximumHeartRateExplainerStore for Dagger. Each get() fetches the global state machine
 * and the mapper from their providers, then wires the machine's state flow to the mapper's map
 * function.
 */
package app.heartrate.explainer

import app.chat.factory.GlobalStateMachine
import app.heartrate.stats.HeartRateRepositoryFactory
import app.heartrate.stats.MaximumHeartRateExplainerViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

class MaximumHeartRateExplainerStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: HeartRateRepositoryFactory,
) : Factory<MaximumHeartRateExplainerStore> {
    override fun get(): MaximumHeartRateExplainerStore {
        val globalStore = globalStoreProvider.get()
        // The cast throws ClassCastException if the provider returns any other type.
        val mapper = mapperProvider.get() as MaximumHeartRateExplainerViewStateMapper
        return MaximumHeartRateExplainerStore(
            globalState = globalStore.state,
            mapper = mapper::map,
        )
    }
}
