/*
 * Keyboard action that hands the text captured at construction to onAction, then clears focus.
 */
package app.ui.search2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardSubmitAction(
    val onAction: (String) -> Unit,
    val text: String,
    val focusController: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Uses the value from when the action was built, not one read at key press.
        onAction.invoke(text)
        focusController.clearFocus(false)
    }
}
