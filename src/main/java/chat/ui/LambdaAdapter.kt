/*
 * Turns two kinds of callback into one (Any?) -> Unit, chosen by action.
 */
package chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import picker.MonthDayTimePickerState
import picker.is24HoursKey

class LambdaAdapter(
    val action: Int,
    val value: Any
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            // Action 0 calls value and ignores p1. Any other number sets is24HoursKey on p1's
            // semantics.
            0 -> (value as () -> Unit).invoke()
            else -> (p1 as SemanticsPropertyReceiver).set(is24HoursKey, (value as MonthDayTimePickerState).is24Hour)
        }
    }
}
