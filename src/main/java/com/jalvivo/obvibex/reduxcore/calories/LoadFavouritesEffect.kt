/*
 * Routes AiMealScannerCapturedPhotoError to handleCapturedPhotoError on the BraleRo middleware,
 * handing over the action's error.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadFavouritesEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturedPhotoError, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturedPhotoError, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturedPhotoError
            state as GlobalState
            // Only the error is forwarded; state is cast but never read, so this call carries no
            // tracker state.
            calorieTrackerBraleRoMiddleware.handleCapturedPhotoError(
                error = action.error,
            )
        }
    }
}
