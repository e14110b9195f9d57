/*
 * Handles LikedDishEvent.Like by calling likedDishesMiddleware.likeDish with the action's dish,
 * like time in milliseconds, source and day id, together with the current tab, current plan and
 * FendaDex state read from the global state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class ReplaceLikedDishHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<LikedDishEvent.Like, GlobalState, ReduxAction> {
    override suspend fun reduce(action: LikedDishEvent.Like, state: GlobalState) {
        // All seven arguments are positional, so their order here must stay in step with
        // likeDish's parameter list.
        dependencies.likedDishesMiddleware.likeDish(
            action.dish,
            action.timeLikedMillis,
            state.mealPlanState.currentMealPlanTab,
            action.source,
            state.mealPlanState.currentMealPlanState.currentMealPlan,
            state.resolveFendaDexState(),
            action.dayId
        )
    }
}
