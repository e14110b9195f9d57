/*
 * Stores typed input only if its text has at most 7 characters. Longer input is dropped and the
 * previous value stays.
 */
package bracelets.debug.selratix

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextLengthLimiter(
    val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(typedText: TextFieldValue) {
        if (typedText.annotatedString.text.length < 8) {
            textState.value = typedText
        }
    }
}
