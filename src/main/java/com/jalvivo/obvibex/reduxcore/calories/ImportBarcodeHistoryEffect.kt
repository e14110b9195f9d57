/*
 * Handles DishLogAction.LogDishes by passing its dish portions, meal type and source to
 * importBarcodeHistory, together with the tracker state and an AI scanner flag derived from the
 * full state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ImportBarcodeHistoryEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLogAction.LogDishes, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLogAction.LogDishes, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLogAction.LogDishes
            state as GlobalState
            // shouldShowAiCalorieTracker is given the whole GlobalState, not just the tracker
            // state, and is evaluated once for each dispatch before importBarcodeHistory is
            // called.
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
