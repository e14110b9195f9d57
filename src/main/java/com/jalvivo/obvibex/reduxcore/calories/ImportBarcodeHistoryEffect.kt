package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ImportBarcodeHistoryEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Any other action throws ClassCastException.
            action as CalorieTrackerAction.DishLogAction.LogDishes
            state as GlobalState
            // Portions, meal type and source come from the action; the flag comes from the full
            // GlobalState.
            calorieTrackerMiddleware.importBarcodeHistory(
                dishPortions = action.dishPortions,
                mealType = action.mealType,
                state = state.calorieTrackerState,
                fromSource = action.fromSource,
                aiMealScannerFeatureFlag = shouldShowAiCalorieTracker(state),
            )
        }
    }
}
