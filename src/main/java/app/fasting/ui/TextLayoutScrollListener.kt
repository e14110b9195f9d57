package app.fasting.ui

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableIntState

class TextLayoutScrollListener(
    private val scrollState: MutableIntState,
) : (TextLayoutResult) -> Unit {
    /**
     * Stores the laid-out line count in scrollState, not a scroll position.
     */
    override fun invoke(result: TextLayoutResult) {
        scrollState.intValue = result.multiParagraph.lineCount
    }
}
