/*
 * A Dagger factory that pairs the GlobalStateMachine's state flow with the mapper's mapToViewState
 * to produce a FavoritesStateStore.
 */
package app.mealplan.favorites

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class MealPlanFavoritesStoreFactory(
    mealPlanStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: MealPlanFavoritesViewStateMapperFactory
) : Factory<FavoritesStateStore> {

    /**
     * Kept as the Provider interface, so the DelegateFactory is only read through get().
     */
    private val mealPlanStoreProvider: Provider<GlobalStateMachine> = mealPlanStoreProvider

    /**
     * Each call builds a new store over the state machine's flow, mapped by the mapper's
     * mapToViewState.
     */
    override fun get(): FavoritesStateStore {
        // Both providers are resolved on every get(), so the store receives whatever state machine
        // and mapper those providers return at that moment.
        val store = mealPlanStoreProvider.get()
        val mapper = mapperProvider.get()
        val stateFlow = store.state
        val mappingToStore: (GlobalState) -> MealPlanFavoritesViewState = mapper::mapToViewState
        return FavoritesStateStore(stateFlow, mappingToStore)
    }
}
