/*
 * Handles the DishAction FoodAdded action by calling onFoodAdded on
 * calorieTrackerBraleRoMiddleware, without reading the action or the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect4(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.FoodAdded, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FoodAdded, state: GlobalState) {
        dependencies.calorieTrackerBraleRoMiddleware.onFoodAdded()
    }
}
