package app.onboarding.welcome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.validation.PatternClassifier
import app.validation.ValidationResult

/** Re-validates the email once its field loses focus; an empty email counts as valid. */
internal class EmailFocusListener(
    private val emailState: MutableState<String>,
    private val emailValidState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Gaining focus changes nothing, so the valid flag keeps its value while typing.
        if (!focusState.isFocused) {
            // An empty field is never marked invalid before any input.
            emailValidState.value = emailState.value.isEmpty() ||
                PatternClassifier.classifyStrict(emailState.value) is ValidationResult.Valid
        }
    }
}
