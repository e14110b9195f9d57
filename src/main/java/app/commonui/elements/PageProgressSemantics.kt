package app.commonui.elements

import app.ui.widget.StoriesProgress
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Exposes the current page and the page count as semantics properties
class PageProgressSemantics(
    private val current: Int,
    private val total: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Values are fixed at construction, so a changed page needs a new instance.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[StoriesProgress.currentProgressKey] = current
        receiver[StoriesProgress.totalProgressKey] = total
    }
}
