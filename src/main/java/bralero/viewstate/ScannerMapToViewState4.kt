/*
 * Dispatches BarcodeHintGotItCLick through the mapper's shared dispatcher on every call, taking no
 * arguments and reading no state.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class ScannerMapToViewState4(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick)
    }
}
