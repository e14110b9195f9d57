/*
 * When the barcode scanner back click arrives, tells the calorie tracker middleware to show
 * loading by passing true; the action and state are not used.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class ShowLoadingEffect(
    private val host: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked,
        state: GlobalState,
    ) {
        host.calorieTrackerMiddleware.showLoading(true)
    }
}
