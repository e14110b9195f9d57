/*
 * On DailyGoalCaloriesSaveClicked, calls syncMealEntries on the settings middleware with the new
 * daily calorie goal and its change from the previous goal. It also passes a nutrition summary,
 * the resolved FendaDex state and the AI tracker flag, all built from the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class SyncMealEntriesEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DailyGoalCaloriesSaveClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DailyGoalCaloriesSaveClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DailyGoalCaloriesSaveClicked
            state as GlobalState
            // Kotlin evaluates these arguments in order, so the three derived values are computed
            // from the same state object before the call; caloriesGoalDelta is passed as
            // deltaFromPrevious.
            calorieTrackerSettingsMiddleware.syncMealEntries(
                calories = action.dailyGoalCalories,
                deltaFromPrevious = action.caloriesGoalDelta,
                summary = buildNutritionSummary(state),
                currentFeature = resolveFendaDexState(state),
                aiMealScannerFeatureFlag = shouldShowAiCalorieTracker(state),
            )
        }
    }
}
