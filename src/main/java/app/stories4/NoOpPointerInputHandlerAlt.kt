package app.stories4

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import t1.m1_2

/**
 * Pointer input handler whose drag callback ignores all events.
 */
internal object NoOpPointerInputHandlerAlt : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The same call as NoOpPointerInputHandler, differing only in passing
        // NoOpPointerEventLambdaAlt as the callback.
        m1_2.i(this, null, NoOpPointerEventLambdaAlt, 7)
    }
}
