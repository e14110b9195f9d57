package app.events3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerTapHandler(private val viewModel: MyScaleViewState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Every single tap sends its offset to onInstructionClick; other gestures are unhandled.
        detectTapGestures(onTap = viewModel.onInstructionClick::send)
    }
}
