/*
 * Effect that reports the gallery preview screen as viewed by dispatching one action when invoked.
 */
package calorie.gallery.preview

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class ScreenViewedEffect(
    private val mapper: ViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed)
    }
}
