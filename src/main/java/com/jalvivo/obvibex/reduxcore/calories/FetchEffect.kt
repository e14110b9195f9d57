/*
 * Handles AddMoreClicked by passing the current calorie tracker state to onAddMoreClicked on
 * calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.AddMoreClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishAction.AddMoreClicked, state: GlobalState) {
        // The action itself carries no data that is read here.
        dependencies.calorieTrackerBraleRoMiddleware.onAddMoreClicked(state.calorieTrackerState)
    }
}
