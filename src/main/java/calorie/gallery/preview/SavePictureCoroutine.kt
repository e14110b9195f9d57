package calorie.gallery.preview

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.CoroutineScope
import photo.scanner.BitmapSaver

/**
 * Saves the cropped picture to the app's cache (the whole picture, as its largest square from the
 * top left) and sends its path as pictureCropped; a failed save sends errorOccurred.
 */
internal class SavePictureCoroutine(
    private val viewState: CalorieTrackerGalleryPreviewViewState,
    private val imageBitmap: ImageBitmap,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = imageBitmap.asAndroidBitmap()
        var savedPath: String? = null
        BitmapSaver.saveCroppedToCache(
            bitmap = bitmap,
            context = context,
            size = minOf(bitmap.width, bitmap.height),
            x = 0,
            y = 0,
            onSuccess = { path -> savedPath = path },
            onFailure = { },
        )
        val path = savedPath
        if (path != null) {
            viewState.pictureCropped.action(path)
        } else {
            viewState.errorOccurred.action()
        }
    }
}
