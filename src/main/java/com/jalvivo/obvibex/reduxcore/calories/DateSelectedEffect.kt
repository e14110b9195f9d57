/*
 * Answers a DateSelected action by handing the tracker slice of the passed global state to the
 * calorie tracker middleware's loadDiary.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DateSelectedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DateSelected, GlobalState, ReduxAction> {
    /**
     * Loads the diary again for the newly selected date.
     */
    override suspend fun reduce(action: CalorieTrackerAction.DateSelected, state: GlobalState) {
        // No field of the action is passed, so the load sees only what the tracker slice holds.
        dependencies.calorieTrackerMiddleware.loadDiary(state.calorieTrackerState)
    }
}
