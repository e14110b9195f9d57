package app.stories4

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler whose drag callback ignores all events.
 */
internal object SwitchPointerInputHandler : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // Variant 0 selects the branch that casts its arguments and does nothing else.
        p1.detectHorizontalDragGestures { change, dragAmount -> SwitchPointerInputLambda(0)(change, dragAmount) }
    }
}
