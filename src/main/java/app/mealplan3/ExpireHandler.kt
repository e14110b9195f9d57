/*
 * Maps DishDetailsEvent.MealPlanInfoClicked to mealPlanFlowLaunchMiddleware.stop, a call that
 * takes no arguments, so neither the action nor the global state affects it.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ExpireHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<DishDetailsEvent.MealPlanInfoClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DishDetailsEvent.MealPlanInfoClicked, state: GlobalState) {
        dependencies.mealPlanFlowLaunchMiddleware.stop()
    }
}
