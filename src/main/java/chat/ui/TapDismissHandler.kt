/*
 * Calls onDismiss for each tap detected in the pointer input scope.
 */
package chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapDismissHandler(
    private val onDismiss: () -> Unit
): PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends and keeps handling taps until the pointer input is cancelled.
        detectTapGestures(onTap = { onDismiss() })
    }
}
