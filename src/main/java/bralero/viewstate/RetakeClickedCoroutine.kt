/*
 * Turns a failed scan into a photo-retake action, passing along the failure's reason and analysis
 * type, and dispatches it through the mapper's dispatcher.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoRetakeClicked

internal class RetakeClickedCoroutine(
    private val scanResult: AiSearchState.AnalyzingStatus.Failure?,
    private val viewModel: CalorieTrackerBraleRoViewStateMapper,
) {

    suspend operator fun invoke() {
        // With no failure held, invoking this dispatches nothing.
        val data = scanResult ?: return
        viewModel.actionDispatcher.dispatch(
            AiMealScannerPhotoRetakeClicked(
                reason = data.reason,
                recognitionType = data.analysisType,
            )
        )
    }
}
