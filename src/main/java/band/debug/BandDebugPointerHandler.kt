/*
 * Listens for taps on a pointer input area and hands each tap to a ResultDismissAction built from
 * the click callback and the chat session controller.
 */
package band.debug

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.input.ClickCallback
import app.ui.session.ChatSessionController

internal class BandDebugPointerHandler(
    private val dragGestureHandler: ClickCallback,
    private val pointerTapHandler: ChatSessionController,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends and keeps handling taps until the pointer input coroutine is
        // cancelled.
        detectTapGestures(
            onTap = ResultDismissAction(dragGestureHandler, pointerTapHandler)
        )
    }
}
