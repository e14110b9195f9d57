package app.autosize

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

class TextLayoutCallback(
    private val sizeState: MutableFloatState,
    private val baseSize: TextUnit,
    private val maxSize: TextUnit,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(layout: TextLayoutResult) {
        // Only layouts that overflow shrink the scale.
        if (!layout.hasVisualOverflow) return

        with(sizeState) {
            // Each call cuts the scale by 5%: 1, 0.95, 0.9025, while the new size stays at or above maxSize.
            val newScale = floatValue * 0.95f
            var newSize: TextUnit = baseSize * newScale
            if (newSize >= maxSize) floatValue = newScale
        }
    }
}
