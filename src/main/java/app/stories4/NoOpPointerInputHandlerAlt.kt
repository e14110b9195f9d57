package app.stories4

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler whose drag callback ignores all events.
 */
internal object NoOpPointerInputHandlerAlt : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // The same call as NoOpPointerInputHandler, differing only in passing
        // NoOpPointerEventLambdaAlt as the callback.
        p1.detectHorizontalDragGestures { change, dragAmount -> NoOpPointerEventLambdaAlt(change, dragAmount) }
    }
}
