/*
 * Detects taps inside a pointer input block and runs the view state's onInstructionClick action on
 * each one.
 */
package app.events3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PointerTapHandler(private val viewModel: MyScaleViewState) : suspend (PointerInputScope) -> Unit {
    /**
     * onTap cannot suspend, so coroutineScope supplies the scope for launch; each tap starts a
     * child coroutine that is cancelled along with the tap detection.
     */
    override suspend fun invoke(pointerInputScope: PointerInputScope) = coroutineScope { with(pointerInputScope) {
        detectTapGestures(onTap = { launch { viewModel.onInstructionClick.action() } })
    } }
}
