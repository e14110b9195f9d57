/*
 * Semantics block that publishes the picker state's current date under PickedDateKey, read each
 * time it runs.
 */
package picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PickerDateSemantics(private val state: PickerState) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[PickedDateKey] = state.currentDate
    }
}
