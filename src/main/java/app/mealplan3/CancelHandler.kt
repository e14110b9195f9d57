package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class CancelHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * A meal support click needs no action data or state.
     */
    override suspend fun reduce(action: MealPlanAction.MealSupportClicked, state: GlobalState) {
        dependencies.homeMealPlanMiddleware.onMealSupportClicked()
    }
}
