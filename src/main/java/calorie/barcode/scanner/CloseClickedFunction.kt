/*
 * Dispatches BarcodeScannerCloseClicked through the mapper's dispatcher; the mapper offers it in
 * both scanner states.
 */
package calorie.barcode.scanner

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class CloseClickedFunction(val mapper: CalorieTrackerBarcodeScannerViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishLoggingEvent.BarcodeScannerCloseClicked
        )
    }
}
