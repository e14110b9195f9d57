/*
 * Handles a LoadMealPlanAction.Load action by calling the home middleware's openMealPlan with the
 * current meal plan state and the user properties state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveLikedDishHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.LoadMealPlanAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: MealPlanAction.LoadMealPlanAction.Load,
        state: GlobalState,
    ) {
        val input = action as MealPlanAction.LoadMealPlanAction.Load
        val inputState = state as GlobalState
        with(dependencies) {
            // No ifSuccessfullyLoaded check is made here, so the user properties state is passed
            // whole, whatever its load status.
            homeMealPlanMiddleware.openMealPlan(
                inputState.mealPlanState.currentMealPlanState,
                inputState.userState.userPropertiesState,
            )
        }
    }
}
