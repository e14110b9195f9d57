/*
 * On AiMealScannerPhotoRetakeClicked, reports an analysis attempt to the BraleRo middleware with
 * enabled always true, the action's reason as failure and its recognitionType as captureType.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SubmitLogEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoRetakeClicked, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoRetakeClicked, state: GlobalState) {
// attemptNumber is filled from owner.extractCalorieGoal, which is computed from the whole global
// state at the time of the call.
owner.calorieTrackerBraleRoMiddleware.trackAnalysisAttempt(
                    enabled = true,
                    failure = action.reason,
                    attemptNumber = owner.extractCalorieGoal(state),
                    captureType = action.recognitionType
                )
    }
}
