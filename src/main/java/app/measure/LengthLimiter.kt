package app.measure

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Moves focus to another text field once a text field reaches its maximum length.
 *
 * @property maxLength The length at which focus is moved, or null to never move it.
 * @property resetAction The focus requester of the field to move focus to.
 * @property onValueChange The text field's value change listener.
 */
class LengthLimiter(
    private val maxLength: Int?,
    private val resetAction: FocusRequester,
    private val onValueChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    /**
     * Called when the text field value changes.
     *
     * @param value The new text field value.
     */
    override fun invoke(value: TextFieldValue) {
        // Uses >= rather than ==, so a paste that jumps past maxLength also moves focus. A null
        // maxLength never moves focus.
        if (maxLength != null && value.text.length >= maxLength) {
            try {
                resetAction.requestFocus()
            } catch (e: IllegalStateException) {
                // The requester is not attached yet; keep the current focus.
            }
        }
        // Runs even after focus moves, so the character that reaches the limit is still passed on.
        onValueChange(value)
    }
}
