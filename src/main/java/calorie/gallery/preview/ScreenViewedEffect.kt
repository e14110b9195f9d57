package calorie.gallery.preview

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class ScreenViewedEffect(
    private val mapper: ViewStateMapper
) {
    /**
     * Takes no arguments and dispatches only the gallery preview viewed action.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed)
    }
}
