package dalnolor.ui.recommendation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Stores the line count of the laid-out header text.
 */
internal class TextLayoutCallback(
    private val scrollState: MutableIntState
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // Writing the line count lets the title constraints, which read this state, pick a new
        // margin.
        scrollState.intValue = result.lineCount
    }
}
