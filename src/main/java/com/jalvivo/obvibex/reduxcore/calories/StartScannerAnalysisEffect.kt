/*
 * On AiMealScannerCapturePhotoTap, calls analyze on the BraleRo middleware with fixed options and
 * a calorie goal read from the global state. Nothing on the action is used.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType

internal class StartScannerAnalysisEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturePhotoTap, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturePhotoTap, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturePhotoTap
            state as GlobalState
            // On every tap, forceAnalyze is false, customPrompt is null and analysisType is
            // BraleRoAnalysisType.UNKNOWN, so only the goal from extractCalorieGoal can differ
            // between calls.
            calorieTrackerBraleRoMiddleware.analyze(
                forceAnalyze = false,
                customPrompt = null,
                goal = extractCalorieGoal(state),
                analysisType = BraleRoAnalysisType.UNKNOWN,
            )
        }
    }
}
