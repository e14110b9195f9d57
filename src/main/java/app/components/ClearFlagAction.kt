/*
 * Sets the shared Boolean state to false whenever the async image painter reports a successful
 * load.
 */
package app.components

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ClearFlagAction(
    private val state: MutableState<Boolean>
) : Function1<AsyncImagePainter.State.Success, Unit> {
    override fun invoke(event: AsyncImagePainter.State.Success) {
        state.value = false
    }
}
