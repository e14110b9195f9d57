/*
 * Re-checks the email when its field loses focus and writes the verdict to emailValidState;
 * gaining focus changes nothing.
 */
package app.helpemail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.validation.PatternClassifier
import app.validation.ValidationResult

class EmailFocusValidator(
    private val emailState: State<String>,
    private val emailValidState: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        if (!focusState.isFocused) {
            // Blank input counts as valid so an untouched field shows no error; otherwise only a
            // Valid result from classifyStrict passes.
            val isValid = emailState.value.takeIf { it.isNotEmpty() }
                ?.let { PatternClassifier.classifyStrict(emailState.value) is ValidationResult.Valid }
                ?: true
            emailValidState.value = isValid
        }
    }
}
