/*
 * On DishDetailsAction.LoadSelectedDishDetails, calls dishDetailsMiddleware.setConsentState with
 * the meal plan state, the action's after-purchase flag and the consents state, in that positional
 * order.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class SelectDishHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<DishDetailsAction.LoadSelectedDishDetails, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DishDetailsAction.LoadSelectedDishDetails, state: GlobalState) {
        dependencies.dishDetailsMiddleware.setConsentState(
            state.mealPlanState,
            action.afterPurchase,
            state.consentsState,
        )
    }
}
