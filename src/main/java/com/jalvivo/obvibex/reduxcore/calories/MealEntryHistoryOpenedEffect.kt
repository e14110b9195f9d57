/*
 * Forwards a HistoryOpened action on a meal entry to onHistoryOpened of the calorie tracker
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * The store is held only so the effect can reach its calorieTrackerMiddleware when an action
 * arrives.
 */
internal class MealEntryHistoryOpenedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.HistoryOpened, GlobalState, ReduxAction> {
    /**
     * Only the tracker state is passed on.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.HistoryOpened, state: GlobalState) {
        dependencies.calorieTrackerMiddleware.onHistoryOpened(state.calorieTrackerState)
    }
}
