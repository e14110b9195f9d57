package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class DeleteDishHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: DishDetailsAction.DishDetailsDismissed, state: GlobalState) {
        // The dismissed dish comes from the current dish details state, not from the action.
        dependencies.dishDetailsMiddleware.dismiss(dish = state.mealPlanState.dishDetailsState.dish)
    }
}
