/*
 * Handles GroceryListShared by calling the home middleware's openDish with the action's week
 * number and package name. The meal plan state and the user properties state go along with them.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveDietTypeHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.GroceryListShared, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: MealPlanAction.GroceryListShared,
        state: GlobalState,
    ) {
        val inputAction = action as MealPlanAction.GroceryListShared
        val inputState = state as GlobalState
        with(dependencies) {
            // The whole meal plan state is passed here, not only currentMealPlanState as in
            // openMealPlan.
            homeMealPlanMiddleware.openDish(
                inputAction.weekNumber,
                inputAction.packageName,
                inputState.mealPlanState,
                inputState.userState.userPropertiesState,
            )
        }
    }
}
