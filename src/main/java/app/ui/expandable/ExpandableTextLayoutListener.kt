/*
 * A layout callback for ExpandableText: while collapsed and overflowing, it flags the overflow and
 * stores the end offset, trailing whitespace included, of line maxLines - 1, so maxLines must be
 * at least 1. Nothing here sets hasOverflow back to false.
 */
package app.ui.expandable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class ExpandableTextLayoutListener(
    val maxLines: Int,
    val isExpanded: MutableState<Boolean>,
    val hasOverflow: MutableState<Boolean>,
    val scrollState: MutableIntState,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(
        textLayoutResult: TextLayoutResult,
    ) {
        if (!isExpanded.value && textLayoutResult.hasVisualOverflow) {
            hasOverflow.value = true
            val endIndex = textLayoutResult.multiParagraph.getLineEnd(maxLines - 1, false)
            scrollState.intValue = endIndex
        }
    }
}
