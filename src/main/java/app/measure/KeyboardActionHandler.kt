package app.measure

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A handler for keyboard actions.
 *
 * @property fieldValue The value of the text field.
 * @property onAction The listener to call with the field's text when the action is executed.
 */
class KeyboardActionHandler(private val fieldValue: TextFieldValue, private val onAction: (String) -> Unit) : (KeyboardActionScope) -> Unit {
    /**
     * Called when the action is executed.
     *
     * @param scope The scope of the keyboard actions.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Sends the text captured when this handler was built. A handler kept across value changes
        // would send an older text, so build a new one per value.
        onAction(fieldValue.text)
    }
}
