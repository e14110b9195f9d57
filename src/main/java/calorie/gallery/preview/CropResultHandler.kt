/*
 * Receives the cropped image, sets both boolean states it was given to false, then launches
 * SavePictureCoroutine on the given scope with the view state, image and context, so invoke
 * returns without waiting for it.
 */
package calorie.gallery.preview

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap as Bitmap2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CropResultHandler(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val croppingState: MutableState<Boolean>,
    private val viewState: CalorieTrackerGalleryPreviewViewState,
    private val context: Context,
) : (Bitmap2) -> Unit {
    override fun invoke(imageBitmap: Bitmap2) {
        loadingState.value = false
        croppingState.value = false
        scope.launch(block = SavePictureCoroutine(viewState, imageBitmap, context))
    }
}
