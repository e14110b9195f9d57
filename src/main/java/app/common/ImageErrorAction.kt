package app.common

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * Sets the shared flag to false when an image load fails, as ClearFlagAction does when one succeeds: the image
 * shown then (the error image) gets the inset the flag's owner gives it.
 */
class ImageErrorAction(
    private val state: MutableState<Boolean>
) : Function1<AsyncImagePainter.State.Error, Unit> {
    override fun invoke(event: AsyncImagePainter.State.Error) {
        state.value = false
    }
}
