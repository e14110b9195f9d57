/*
 * Builds a MealPlanStoriesStore from the global state machine's state flow and the mapper, wrapped
 * in MapToViewStateReference. Both providers are read on each get call, so each call builds a new
 * store.
 */
package app.mealplan.stories

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class MealPlanStoriesStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<MealPlanStoriesViewStateMapper>,
) : Factory<MealPlanStoriesStore> {

    /** get under the name the stories fragment calls it by. */
    fun create(): MealPlanStoriesStore = get()

    override fun get(): MealPlanStoriesStore {
        val store = storeProvider.get()
        val mapperFactory = mapperProvider.get()
        return MealPlanStoriesStore(
            globalState = store.state,
            mapToViewState = MapToViewStateReference(mapperFactory),
        )
    }
}
