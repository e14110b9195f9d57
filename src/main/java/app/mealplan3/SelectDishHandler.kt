package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class SelectDishHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * The action carries only the after-purchase flag. Everything else comes from meal plan and
     * consents state.
     */
    override suspend fun reduce(action: DishDetailsAction.LoadSelectedDishDetails, state: GlobalState) {
        dependencies.dishDetailsMiddleware.load(
            mealPlanState = state.mealPlanState,
            isAfterPurchase = action.afterPurchase,
            consentsState = state.consentsState,
        )
    }
}
