/*
 * On DishDetailsAction.DishDetailsDismissed, passes the current dish details state from
 * mealPlanState.dishDetailsState to dishDetailsMiddleware.saveConsent; no data carried by the
 * action is used.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class DeleteDishHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<DishDetailsAction.DishDetailsDismissed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DishDetailsAction.DishDetailsDismissed, state: GlobalState) {
        dependencies.dishDetailsMiddleware.saveConsent(state.mealPlanState.dishDetailsState.currentDishDetailsState)
    }
}
