/*
 * When the password field loses focus, recomputes the shared password validity flag; gaining focus
 * changes nothing.
 */
package emailauth.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.validation.PatternClassifier
import app.validation.ValidationResult

class PasswordFocusValidator(
    private val password: MutableState<String>,
    private val passwordValid: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (!focusState.isFocused) {
            // An empty password counts as valid; otherwise classifyLoose must return Valid,
            // whereas the email check uses classifyStrict.
            passwordValid.value = password.value.isEmpty()
                || PatternClassifier.classifyLoose(password.value) is ValidationResult.Valid
        }
    }
}
