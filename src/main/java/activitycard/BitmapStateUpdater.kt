package activitycard

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.imageloader2.LoadedBitmap
import app.ui3.ImageStateHolder

// Stores the loaded bitmap in the given state when the image is a bitmap.
class BitmapStateUpdater(val state: MutableState<Bitmap?>) : (ImageStateHolder.State.ImageLoadedState) -> Unit {
    override fun invoke(result: ImageStateHolder.State.ImageLoadedState) {
        val image = result.result.image
        // Other image types leave the state holding its previous value.
        if (image is LoadedBitmap) {
            state.value = image.bitmap
        }
    }
}
