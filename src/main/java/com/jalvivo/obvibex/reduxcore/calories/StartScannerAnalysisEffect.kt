package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType

internal class StartScannerAnalysisEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Only AiMealScannerCapturePhotoTap passes this cast; any other action throws
            // ClassCastException.
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturePhotoTap
            state as GlobalState
            // A capture tap always passes these fixed options; only goal comes from the current
            // global state.
            calorieTrackerBraleRoMiddleware.analyze(
                forceAnalyze = false,
                customPrompt = null,
                goal = extractCalorieGoal(state),
                analysisType = BraleRoAnalysisType.UNKNOWN,
            )
        }
    }
}
