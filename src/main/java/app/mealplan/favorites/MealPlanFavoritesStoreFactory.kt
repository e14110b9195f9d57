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

    private val mealPlanStoreProvider: Provider<GlobalStateMachine> = mealPlanStoreProvider

    /**
     * Each call builds a new store over the state machine's flow. The reference uses the full
     * constructor, so it runs the global-state mapping branch with the mapper as receiver.
     */
    override fun get(): FavoritesStateStore {
        val store = mealPlanStoreProvider.get()
        val mapper = mapperProvider.get()
        val stateFlow = store.getState()
        @Suppress("UNCHECKED_CAST")
        val mappingToStore = MappingFunctionReference(
            1,
            mapper,
            MealPlanFavoritesViewStateMapper::class.java,
            "mapToViewState",
            "mapToViewState(Lcom/jalvivo/obvibex/reduxcore/GlobalState;)Lcom/jalvivo/obvibex/mealplan/screens/favorites/MealPlanFavoritesViewState;",
            0
        ) as (GlobalState) -> MealPlanFavoritesViewState
        return FavoritesStateStore(stateFlow, mappingToStore)
    }
}
