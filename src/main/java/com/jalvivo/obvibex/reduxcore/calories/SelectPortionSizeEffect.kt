/*
 * Turns UpdateIsAiMealScannerNew into a selectPortionSize call on the BraleRo middleware,
 * forwarding the action's isNew value.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectPortionSizeEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.UpdateIsAiMealScannerNew, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.UpdateIsAiMealScannerNew, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.UpdateIsAiMealScannerNew
            state as GlobalState
            // The action's isNew is passed under the name isAiMealScannerNew; state is not read,
            // so the call depends on that flag alone.
            calorieTrackerBraleRoMiddleware.selectPortionSize(
                isAiMealScannerNew = action.isNew,
            )
        }
    }
}
