/*
 * Turns MealPlanAction.MealSupportClicked into a call to homeMealPlanMiddleware.closeNavigation,
 * which takes no arguments, so neither the action's contents nor the global state affect it.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class CancelHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.MealSupportClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanAction.MealSupportClicked, state: GlobalState) {
        dependencies.homeMealPlanMiddleware.closeNavigation()
    }
}
