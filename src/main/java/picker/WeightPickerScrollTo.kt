/*
 * Scrolls a WeightPickerState's integer and decimal columns to a target weight, with indexes
 * clamped to each column; both scrolls run concurrently and the call returns once both finish.
 */
package picker

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun WeightPickerScrollTo(state: WeightPickerState, integerValue: Int, decimalValue: Int): Job = coroutineScope {
    val newIntIndex = (integerValue - state.getIntRange().first).coerceIn(0, state.integerState.count - 1)
    launch { state.integerState.scrollToIndex(index = newIntIndex) }
    launch { state.decimalState.scrollToIndex(index = decimalValue.coerceIn(0, 9)) }
}
