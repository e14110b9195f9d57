package app.stories4

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import t1.m1_2

/**
 * Pointer input handler whose drag callback ignores all events.
 */
internal object SwitchPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Variant 0 selects the branch that casts its arguments and does nothing else.
        m1_2.i(this, null, SwitchPointerInputLambda(0), 7)
    }
}
