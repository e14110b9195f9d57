package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class TrackBarcodeScanEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException unless registered for AiMealScannerClicked.
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked
            state as GlobalState
            // Combines the tracker slice, the feature focus resolved from the whole GlobalState,
            // and the action's popup flag.
            calorieTrackerBraleRoMiddleware.trackBarcodeScan(
                state = state.calorieTrackerState,
                currentFeature = resolveFendaDexState(state),
                isFromLoggingPopup = action.isFromLoggingPopup,
            )
        }
    }
}
