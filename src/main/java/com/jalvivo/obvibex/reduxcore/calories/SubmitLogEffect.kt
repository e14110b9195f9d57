package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SubmitLogEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoRetakeClicked, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoRetakeClicked, state: GlobalState) {
// Each retake is reported with tracking enabled. The attempt number comes from the current global
// state, not the action.
owner.calorieTrackerBraleRoMiddleware.trackAnalysisAttempt(
                    enabled = true,
                    failure = action.failure,
                    attemptNumber = owner.analysisAttemptNumber(state),
                    captureType = action.analysisType
                )
    }
}
