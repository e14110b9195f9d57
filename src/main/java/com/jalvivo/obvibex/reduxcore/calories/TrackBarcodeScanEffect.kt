/*
 * On AiMealScannerClicked, calls trackBarcodeScan on the BraleRo middleware with the tracker
 * state, the resolved FendaDex state and whether the click came from the logging popup.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class TrackBarcodeScanEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked
            state as GlobalState
            // resolveFendaDexState reads the whole GlobalState, while the state argument is only
            // the tracker part; both come from the same state object.
            calorieTrackerBraleRoMiddleware.trackBarcodeScan(
                state = state.calorieTrackerState,
                currentFeature = resolveFendaDexState(state),
                isFromLoggingPopup = action.isFromLoggingPopup,
            )
        }
    }
}
