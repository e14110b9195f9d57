package app.fasting.ui

import androidx.compose.ui.text.TextLayoutResult
import app.compose.scope.IntCallback

class TextLayoutScrollListener(
    private val scrollState: IntCallback,
) : (TextLayoutResult) -> Unit {
    /**
     * Passes the laid-out line count to the callback, not a scroll position.
     */
    override fun invoke(result: TextLayoutResult) {
        scrollState(result.multiParagraph.lineCount)
    }
}
