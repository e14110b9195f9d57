/*
 * Invoking this dispatches the barcode-hint-viewed action through the mapper's dispatcher and
 * returns dispatch's result.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class MapToViewState1(private val mapper: CalorieTrackerBraleRoViewStateMapper) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        CalorieTrackerAction.AiMealScannerAction.BarcodeHintScreenViewed
    )
}
