package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveLikedDishHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        val input = action as LoadRequested
        val inputState = state as GlobalState
        with(dependencies) {
            // Only the current meal plan and the user load state are read.
            homeMealPlanMiddleware.handleLoadRequested(
                currentMealPlan = inputState.mealPlanState.currentMealPlan,
                userState = inputState.userState.userPropertiesState,
            )
        }
    }
}
