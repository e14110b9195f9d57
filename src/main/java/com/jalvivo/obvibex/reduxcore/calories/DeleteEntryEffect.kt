/*
 * Reacts to BarcodeScannerScreenViewed by forwarding the action's isCameraAvailable flag,
 * unchanged, to calorieTrackerMiddleware.onBarcodeScannerScreenViewed; the global state is not
 * consulted.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEntryEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed, state: GlobalState) {
owner.calorieTrackerMiddleware.onBarcodeScannerScreenViewed(action.isCameraAvailable)
    }
}
