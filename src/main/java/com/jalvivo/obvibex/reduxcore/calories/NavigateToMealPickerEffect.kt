package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NavigateToMealPickerEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Any other action throws ClassCastException.
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerExitClicked
            state as GlobalState
            // Button source and analysis status come from the action; goal is read from the
            // current global state.
            calorieTrackerBraleRoMiddleware.navigateToMealPicker(
                isSystemButton = action.isSystemButton,
                analyzingStatus = action.analyzingStatus,
                goal = extractCalorieGoal(state),
            )
        }
    }
}
