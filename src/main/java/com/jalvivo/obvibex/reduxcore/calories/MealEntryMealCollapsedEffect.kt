/*
 * Reports a collapsed meal through the middleware's onDiaryToggled, the call
 * MealEntryMealExpandedEffect also makes.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryMealCollapsedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.MealCollapsed, GlobalState, ReduxAction> {
    /**
     * A collapsed meal is reported as not expanded.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.MealCollapsed, state: GlobalState) {
        // The named expanded argument is the only difference from the expanded case, which passes
        // true.
        dependencies.calorieTrackerMiddleware.onDiaryToggled(state.calorieTrackerState, expanded = false)
    }
}
