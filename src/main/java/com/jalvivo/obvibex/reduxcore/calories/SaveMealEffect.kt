/*
 * Handles SearchFoodClicked by giving the BraleRo middleware the meal type from the action, plus
 * the calorie tracker slice and the shouldShowAiCalorieTracker value from global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveMealEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.BraleRo.SearchFoodClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.BraleRo.SearchFoodClicked, state: GlobalState) {
        with(host.calorieTrackerBraleRoMiddleware) {
            onSearchFoodClicked(action.loggingMealType, state.calorieTrackerState, state.shouldShowAiCalorieTracker)
        }
    }
}
