package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoIngredientAddedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.IngredientAdded, GlobalState, ReduxAction> {
    /**
     * Registered by the store; no middleware member answers this action.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.IngredientAdded, state: GlobalState) {
        // Nothing in the calorie tracker middlewares answers this action yet.
    }
}
