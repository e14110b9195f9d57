/*
 * Runs vertical drag detection in a pointer input scope and hands every drag change to ArcTail,
 * which consumes it.
 */
package app.search.suggestion

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object PointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onVerticalDrag = ArcTail()
        )
    }
}
