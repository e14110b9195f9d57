/*
 * Fires the scan barcode callback of the Content search state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import kotlinx.coroutines.CoroutineScope

class ScanBarcodeClickedContinuation(
    val state: CalorieTrackerSearchViewState
) {
    /**
     * A non-Content state throws ClassCastException.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        (state as CalorieTrackerSearchViewState.Content).scanBarcode.callback()
    }
}
