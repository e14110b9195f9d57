package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryPhotoRemovedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.PhotoRemoved, GlobalState, ReduxAction> {
    /**
     * Registered by the store; no middleware member answers this action.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.PhotoRemoved, state: GlobalState) {
        // Nothing in the calorie tracker middlewares answers this action yet.
    }
}
