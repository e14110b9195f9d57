/*
 * A Dagger factory that builds a MealPlanViewModel from the global state machine's state and the
 * mapper's mapToViewState, asking both providers again on each get call.
 */
package app.mealplan.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class RecommendedMealPlansViewModelProvider(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: javax.inject.Provider<RecommendedMealPlansViewStateMapper>,
) : Factory<MealPlanViewModel> {

    override fun get(): MealPlanViewModel {
        val globalStateMachine = storeProvider.get()
        val mapper = mapperProvider.get()
        val state = globalStateMachine.state
        return MealPlanViewModel(state, mapper::mapToViewState)
    }
}
