package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class SubmitFocusSelectionEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException unless registered for CircleEditClicked.
            action as CalorieTrackerAction.CircleEditClicked
            state as GlobalState
            // Both arguments read the whole GlobalState, which is why state is cast before this
            // call.
            calorieTrackerSettingsMiddleware.submitFocusSelection(
                currentFeature = resolveFendaDexState(state),
                aiMealScannerFeatureFlag = shouldShowAiCalorieTracker(state),
            )
        }
    }
}
