/*
 * Each invoke dispatches the parameterless select-from-gallery action through the mapper's action
 * dispatcher.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.AiMealScannerAction.AiMealScannerSelectFromGalleryClicked

internal class SelectFromGalleryClickedCoroutine(private val viewModel: CalorieTrackerBraleRoViewStateMapper) {

    suspend operator fun invoke() {
        viewModel.actionDispatcher.dispatch(AiMealScannerSelectFromGalleryClicked)
    }
}
