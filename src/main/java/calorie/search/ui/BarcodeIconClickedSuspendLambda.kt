/*
 * Suspend callback that dispatches BarcodeScannerClicked through the mapper's action dispatcher.
 * isFromLoggingPopup is hard-coded to false, so every dispatch from here carries false.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class BarcodeIconClickedSuspendLambda(
    private val mapper: CalorieTrackerSearchViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAsync(
            CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked(
                isFromLoggingPopup = false
            )
        )
    }
}
