package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class FetchHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * Opening the diet picker finishes the current meal plan. No arguments are passed.
     */
    override suspend fun reduce(action: MealPlanAction.OpenDietPicker, state: GlobalState) {
        dependencies.finishMealPlanMiddleware.finish()
    }
}
