package app.stories4

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import t1.m1_2

/**
 * Pointer input handler whose drag callback ignores all events.
 */
internal object NoOpPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Like SwitchPointerInputHandler, but it passes a singleton callback rather than a new
        // object on each call.
        m1_2.i(this, null, NoOpPointerEventLambda, 7)
    }
}
