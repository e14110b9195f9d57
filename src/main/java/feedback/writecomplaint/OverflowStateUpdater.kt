/*
 * Sets a boolean overflow state from each text layout result, comparing it against a nullable
 * height limit.
 */
package feedback.writecomplaint

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState

class OverflowStateUpdater(
    private val offset: Float,
    private val limitState: MutableState<Int?>,
    private val overflowState: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {

    override fun invoke(layoutResult: TextLayoutResult) {
        // A null or non-positive limit always clears the flag. With limit 100 and offset 20, a
        // height of 81 sets it.
        val limit = limitState.value
        // Compares the laid-out height with the limit less the offset.
        overflowState.value = limit != null && limit > 0 && layoutResult.size.height > limit - offset
    }
}
