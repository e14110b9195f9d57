package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class ReplaceLikedDishHandler<InputState, S, A> (
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * The like time comes from the action, so it is fixed when the action is created, not when it
     * is handled.
     */
    override suspend fun reduce(action: LikedDishEvent.Like, state: GlobalState) {
        dependencies.likedDishesMiddleware.likeDish(
            dish = action.dish,
            time = action.timeLikedMillis,
            tab = state.mealPlanState.currentMealPlanTab,
            source = action.source,
            mealPlanId = state.mealPlanState.currentMealPlanState.getId(),
            focusState = state.resolveFendaDexState(),
            dayId = action.dayId
        )
    }
}
