/*
 * Handles LikedDishEvent.Dislike by calling likedDishesMiddleware.unlikeDish with the action's
 * dish, source and day id plus the current tab, current plan and FendaDex state from the global
 * state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class SaveLikedDishHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<LikedDishEvent.Dislike, GlobalState, ReduxAction> {
    override suspend fun reduce(action: LikedDishEvent.Dislike, state: GlobalState) {
        // Unlike the like path, no timestamp is passed; the six arguments are positional and must
        // match unlikeDish's parameter order.
        dependencies.likedDishesMiddleware.unlikeDish(
            action.dish,
            state.mealPlanState.currentMealPlanTab,
            action.source,
            state.mealPlanState.currentMealPlanState.currentMealPlan,
            state.resolveFendaDexState(),
            action.dayId
        )
    }
}
