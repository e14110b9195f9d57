/*
 * Starts a drag on long press. The press offset, local to the element, is added to the last
 * recorded position to give the drag origin, and isDragging is set.
 */
package aichat.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class DragGestureHandler(
    private val originPosition: MutableState<Offset>,
    private val lastPosition: MutableState<Offset>,
    private val isDragging: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = { offset ->
                originPosition.value = lastPosition.value + offset
                isDragging.value = true
            },
        )
    }
}
