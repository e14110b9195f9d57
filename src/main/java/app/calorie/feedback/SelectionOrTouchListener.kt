/*
 * Acts as a one-argument callback whose behavior depends on kind: 0 toggles an Int option in a
 * MutableState, and any other value updates an ImageViewerView's skipTouch flag.
 */
package app.calorie.feedback

import androidx.compose.runtime.MutableState
import app.ui.animation.ImageViewerView

class SelectionOrTouchListener(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> run {
            // Selecting the already selected option clears the selection
            val selection = target as MutableState<Int?>
            val option = p1 as Int
            selection.value = if (selection.value == option) null else option
        }
        else -> run {
            val view = target as ImageViewerView
            // skipTouch becomes the inverse of canHandleTouch(), and this branch returns false.
            view.skipTouch = !view.canHandleTouch()
            false
        }
    }
}
