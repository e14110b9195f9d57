/*
 * Switches to the MEAL_PLAN tab by dispatching MealPlanTabChanged through the dependencies'
 * dispatcher.
 */
package mealplan.home

import app.mealplan3.MealPlanTabChanged
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab

internal class MealPlanTabSelectLambda(
    private val state: GlobalState,
    private val mapper: HomeMealPlanDependencies,
) {

    suspend operator fun invoke() {
        val selectedTab = MealPlanTab.MEAL_PLAN
        // The global state is read first, so a click on the tab that is already current dispatches
        // nothing.
        if (state.mealPlanState.currentMealPlanTab != selectedTab) {
            mapper.actionDispatcher.dispatch(MealPlanTabChanged(selectedTab))
        }
    }
}
