package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ExpireHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * A meal plan info click expires the launch flow. No arguments are passed.
     */
    override suspend fun reduce(action: DishDetailsEvent.MealPlanInfoClicked, state: GlobalState) {
        dependencies.mealPlanFlowLaunchMiddleware.expire()
    }
}
