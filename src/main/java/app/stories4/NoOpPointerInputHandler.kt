package app.stories4

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler whose drag callback ignores all events.
 */
internal object NoOpPointerInputHandler : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // Like SwitchPointerInputHandler, but it passes a singleton callback rather than a new
        // object on each call.
        p1.detectHorizontalDragGestures { change, dragAmount -> NoOpPointerEventLambda(change, dragAmount) }
    }
}
