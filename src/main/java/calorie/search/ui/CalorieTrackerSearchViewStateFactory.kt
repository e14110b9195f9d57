package calorie.search.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.b_2

class CalorieTrackerSearchViewStateFactory(
    storeProvider: b_2<GlobalStateMachine>,
    private val mapperProvider: SearchViewModelFactory
) : Factory<CalorieTrackerSearchStore> {

    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    /**
     * Each call resolves the store and mapper again and builds a new store, with mapToViewState
     * bound to that mapper.
     */
    override fun get(): CalorieTrackerSearchStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return CalorieTrackerSearchStore(
            stateFlow = store.state,
            stateMapper = mapper::mapToViewState
        )
    }

}
