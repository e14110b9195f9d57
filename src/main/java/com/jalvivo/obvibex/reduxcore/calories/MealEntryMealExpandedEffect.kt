/*
 * Reports an expanded meal through onDiaryToggled on the calorie tracker middleware, the
 * counterpart of MealEntryMealCollapsedEffect.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryMealExpandedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.MealExpanded, GlobalState, ReduxAction> {
    /**
     * An expanded meal is reported as expanded.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.MealExpanded, state: GlobalState) {
        // Which meal was expanded is not passed, so only the tracker slice and the flag reach the
        // middleware.
        dependencies.calorieTrackerMiddleware.onDiaryToggled(state.calorieTrackerState, expanded = true)
    }
}
