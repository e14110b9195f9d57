/*
 * Applies the year column's current scroll status to a semantics receiver through setScrollStatus,
 * in a form usable as a semantics block.
 */
package picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import pickercolumn.setScrollStatus

class DatePickerSemantics(
    private val state: DatePickerState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setScrollStatus(state.yearColumn.columnState.scrollStatus.value)
    }
}
