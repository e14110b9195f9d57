package app.commonui.elements

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Marks the pressed link as pressed until the pointer is released.
 */
class HyperlinkPressCoroutine(
    private val layoutState: MutableState<TextLayoutResult?>,
    private val text: AnnotatedString,
    private val ranges: List<LinkRange>,
    private val states: Map<LinkRange, MutableState<Boolean>>,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(pressScope: PressGestureScope, offset: Offset) {
        // Get the position of the press in text
        val layoutResult = layoutState.value ?: return
        val position = layoutResult.getOffsetForPosition(offset)
        val spanRange = text.getStringAnnotations("URL", position, position).firstOrNull() ?: return

        // Checking both the tag and the span picks the exact occurrence pressed when one url
        // appears several times.
        val linkRange = ranges.find { range ->
            range.tag == spanRange.item && range.start <= position && position < range.end
        } ?: return

        // The highlight lasts while the pointer is held and is cleared once the press ends,
        // whether it is released or cancelled.
        states[linkRange]?.value = true
        try {
            pressScope.awaitRelease()
        } finally {
            states[linkRange]?.value = false
        }
    }
}
