/*
 * Suspend callback that, when invoked, dispatches the AI meal scanner's
 * GalleryPreviewConfirmClicked action through the mapper's action dispatcher.
 */
package calorie.gallery.preview

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class ConfirmClickedAction(private val mapper: ViewStateMapper) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.GalleryPreviewConfirmClicked)
    }
}
