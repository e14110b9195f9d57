/*
 * A Dagger factory that builds a CalorieTrackerSearchStore on each get() call, pairing the global
 * state machine's state flow with the mapper's mapToViewState function.
 */
package calorie.search.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class CalorieTrackerSearchViewStateFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SearchViewModelFactory
) : Factory<CalorieTrackerSearchStore> {

    /**
     * The DelegateFactory is held as a plain Provider, so its delegate must be set before get() is
     * first called.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): CalorieTrackerSearchStore {
        // Both providers are queried on every get(), so each call returns a new store.
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return CalorieTrackerSearchStore(
            stateFlow = store.state,
            mapper = mapper::mapToViewState
        )
    }

}
