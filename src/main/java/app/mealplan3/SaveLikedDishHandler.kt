package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class SaveLikedDishHandler<InputState, S, A> (
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Unlikes the dish. Tab and meal plan id are read from current state when handled; dish,
     * source and day come from the action.
     */
    override suspend fun reduce(action: LikedDishEvent.Dislike, state: GlobalState) {
        dependencies.likedDishesMiddleware.unlikeDish(
            dish = action.dish,
            tab = state.mealPlanState.currentMealPlanTab,
            source = action.source,
            mealPlanId = state.mealPlanState.currentMealPlanState.getId(),
            focusState = state.resolveFendaDexState(),
            dayId = action.dayId
        )
    }
}
