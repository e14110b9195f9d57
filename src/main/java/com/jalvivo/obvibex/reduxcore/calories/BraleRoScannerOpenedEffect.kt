/*
 * Hands a ScannerOpened action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoScannerOpenedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.ScannerOpened, GlobalState, ReduxAction> {
    /**
     * Neither the action nor the state is read.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.ScannerOpened, state: GlobalState) {
        // CalorieTrackerReducer also takes ScannerOpened, starting a fresh AI search at Idle that
        // keeps only the earlier barcode hint flag.
        dependencies.calorieTrackerBraleRoMiddleware.onScannerOpened()
    }
}
