package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class SyncMealEntriesEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException unless registered for DailyGoalCaloriesSaveClicked.
            action as CalorieTrackerAction.DailyGoalCaloriesSaveClicked
            state as GlobalState
            // Calories and their delta come from the action; summary, focus and flag are all
            // derived from the full GlobalState at dispatch.
            calorieTrackerSettingsMiddleware.syncMealEntries(
                calories = action.calories,
                deltaFromPrevious = action.deltaFromPrevious,
                summary = buildNutritionSummary(state),
                currentFeature = resolveFendaDexState(state),
                aiMealScannerFeatureFlag = shouldShowAiCalorieTracker(state),
            )
        }
    }
}
