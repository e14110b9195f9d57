package app.commonui.elements

import app.ui.widget.currentProgressKey
import app.ui.widget.totalProgressKey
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
        receiver[currentProgressKey] = current
        receiver[totalProgressKey] = total
    }
}
