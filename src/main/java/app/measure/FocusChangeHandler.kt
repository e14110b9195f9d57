package app.measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * A handler for focus changes.
 *
 * @property focusState The mutable state of the focus.
 */
class FocusChangeHandler(private val focusState: MutableState<Boolean>) : (FocusState) -> Unit {
    /**
     * Called when the focus state changes.
     *
     * @param state The new focus state.
     */
    override fun invoke(state: FocusState) {
        // Records isFocused, not hasFocus, so focus held only by a child is stored as false.
        focusState.value = state.isFocused
    }
}
