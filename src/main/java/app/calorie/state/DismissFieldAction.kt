/*
 * Done-key handler that clears focus from the field and ignores the text passed in.
 */
package app.calorie.state

import androidx.compose.ui.focus.FocusManager

class DismissFieldAction(
    private val focusState: FocusManager
) : (String) -> Unit {

    override fun invoke(it: String) {
        focusState.clearFocus(false)
    }
}
