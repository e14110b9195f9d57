/*
 * Semantics block that reports, through setScrollStatus, whether the picker's scroller is
 * scrolling, read fresh on each invocation.
 */
package picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.picker.setScrollStatus

class PickerSemanticsSetter(private val state: PickerState) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setScrollStatus(state.scrollerState.isScrollInProgress)
    }
}
