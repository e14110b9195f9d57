/*
 * Text-change handler that stores the typed value only when its text is shorter than eight
 * characters, so longer input is dropped, not truncated.
 */
package bracelets.debug.healthmetrics

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState

class LengthLimitedFilter(
    val textState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {

    override fun invoke(typedText: TextFieldValue) {
        if (typedText.annotatedString.text.length < 8) {
            textState.value = typedText
        }
    }

}
