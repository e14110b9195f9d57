/*
 * Routes a view-food-score click to calorieTrackerMiddleware with the clicked meal type, the
 * calorie tracker slice and the resolveFendaDexState result.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

class FocusedEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.ViewFoodScoreClicked, GlobalState, ReduxAction> {

    /**
     * Both state arguments come from the same GlobalState passed to this call.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.ViewFoodScoreClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onViewFoodScoreClicked(action.mealType, state.calorieTrackerState, state.resolveFendaDexState())

}
