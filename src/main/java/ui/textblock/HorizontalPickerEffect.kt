/*
 * Reports the settled selection: when the list is idle and selectedIndex differs from pickerState,
 * pickerState takes the new index and onValueChange receives it.
 */
package ui.textblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class HorizontalPickerEffect(
    private val state: LazyListState,
    private val onValueChange: (Int) -> Unit,
    private val selectedIndex: State<Int>,
    private val pickerState: MutableIntState,
  ) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Nothing happens during scrolling. A second call with an unchanged index also reports
        // nothing.
        if (!state.isScrollInProgress) {
            val intValue = selectedIndex.value
            if (intValue != pickerState.intValue) {
                pickerState.intValue = selectedIndex.value
                val newValue = pickerState.intValue
                onValueChange.invoke(newValue)
            }
        }
    }
}
