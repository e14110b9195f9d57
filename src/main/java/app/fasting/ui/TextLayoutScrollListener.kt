package app.fasting.ui

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableIntState

class TextLayoutScrollListener(
    private val scrollState: MutableIntState,
) : (TextLayoutResult) -> Unit {
    /**
     * Passes the laid-out line count to the callback, not a scroll position.
     */
    override fun invoke(result: TextLayoutResult) {
        scrollState(result.multiParagraph.lineCount)
    }
}
