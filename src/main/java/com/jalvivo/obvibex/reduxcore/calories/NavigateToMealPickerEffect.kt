/*
 * On AiMealScannerExitClicked, calls navigateToMealPicker on the BraleRo middleware. It passes
 * whether the exit came from the system button, the action's analyzing status and a calorie goal
 * taken from the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NavigateToMealPickerEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerExitClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerExitClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerExitClicked
            state as GlobalState
            // extractCalorieGoal receives the whole GlobalState and runs before
            // navigateToMealPicker, so the goal reflects the state at the moment this action is
            // handled.
            calorieTrackerBraleRoMiddleware.navigateToMealPicker(
                isSystemButton = action.isSystemButton,
                analyzingStatus = action.analyzingStatus,
                goal = extractCalorieGoal(state),
            )
        }
    }
}
