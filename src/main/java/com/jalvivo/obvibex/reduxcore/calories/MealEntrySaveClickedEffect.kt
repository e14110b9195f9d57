/*
 * Handles SaveClicked by passing the action's dishes and portions to the middleware's saveDishes.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntrySaveClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.SaveClicked, GlobalState, ReduxAction> {
    /**
     * Saves the dishes and portions the action carries.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.SaveClicked, state: GlobalState) {
        // Unlike the calls in the other effects, saveDishes gets no state slice, so the global
        // state is not read at all.
        dependencies.calorieTrackerMiddleware.saveDishes(action.dishes, action.portions)
    }
}
