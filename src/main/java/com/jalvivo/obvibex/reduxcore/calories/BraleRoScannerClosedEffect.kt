/*
 * Hands a ScannerClosed action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoScannerClosedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.ScannerClosed, GlobalState, ReduxAction> {
    /**
     * Closes the scanner, telling whether it was closed from a dialog.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.ScannerClosed, state: GlobalState) {
        // fromDialog passes through unchanged; the global state is not read, and
        // CalorieTrackerReducer keeps the AI search state as it was.
        dependencies.calorieTrackerBraleRoMiddleware.closeScanner(action.fromDialog)
    }
}
