/*
 * Tracks a field's focus: it mirrors the focus flag into shared state, reports it with the item's
 * uniqueId, and on gaining focus launches a coroutine in the given scope that uses the requester
 * to bring the field into view.
 */
package app.weightinput

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusState
import pelvalor.PelvaLorItemProps
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.relocation.BringIntoViewRequester

class FocusChangeHandler(
    val onFocusChanged: Function2<Boolean, String, Unit>,
    val state: PelvaLorItemProps,
    val scope: CoroutineScope,
    val isFocusedState: MutableState<Boolean>,
    val requester: BringIntoViewRequester
) : Function1<FocusState, Unit> {
    public override operator fun invoke(focusState: FocusState) {
        // Written first because the check below reads this state rather than focusState.
        isFocusedState.value = focusState.isFocused
        onFocusChanged(focusState.isFocused, state.uniqueId)
        // Once focused, the field is brought into view
        if (isFocusedState.value) {
            val task = WeightInputField.BringIntoViewTask(requester, null)
            scope.launch(block = task)
        }
    }
}
