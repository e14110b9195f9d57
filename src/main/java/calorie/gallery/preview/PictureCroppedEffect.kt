/*
 * Effect run with a cropped photo's URI: it first dispatches the photo selection to the meal
 * scanner, then a back action.
 */
package calorie.gallery.preview

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class PictureCroppedEffect(
    private val mapper: ViewStateMapper
) : suspend (String) -> Unit {
    override suspend operator fun invoke(photoUri: String) {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected(photoUri))
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }
}
