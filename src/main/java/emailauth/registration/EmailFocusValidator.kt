/*
 * Re-checks the email each time its field loses focus and writes the result to a shared validity
 * flag; gaining focus leaves the flag as it was.
 */
package emailauth.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.validation.PatternClassifier
import app.validation.ValidationResult

class EmailFocusValidator(
    private val email: MutableState<String>,
    private val emailValid: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (!focusState.isFocused) {
            // An empty field counts as valid, so no error shows before anything is typed.
            emailValid.value = email.value.isEmpty()
                || PatternClassifier.classifyStrict(email.value) is ValidationResult.Valid
        }
    }
}
