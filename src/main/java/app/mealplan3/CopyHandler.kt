package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class CopyHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Reloads liked dishes for the current meal plan id, read from state when handled.
     */
    override suspend fun reduce(action: LikedDishEvent.RestoreFavorites, state: GlobalState) {
        dependencies.likedDishesMiddleware.loadLikedDishes(
            mealPlanId = state.mealPlanState.currentMealPlanState.getId(),
        )
    }
}
