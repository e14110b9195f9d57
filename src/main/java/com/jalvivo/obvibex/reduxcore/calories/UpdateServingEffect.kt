/*
 * Handles RemoveDishClicked by passing the action's dish and the current calorie tracker state to
 * removeDish on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateServingEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.RemoveDishClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishAction.RemoveDishClicked, state: GlobalState) {
        // The action's dish goes in as dishPortionVolume.
        dependencies.calorieTrackerBraleRoMiddleware.removeDish(
            dishPortionVolume = action.dish,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}
