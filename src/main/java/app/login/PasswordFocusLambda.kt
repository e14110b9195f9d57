package app.login

import app.validation.PatternClassifier
import app.validation.ValidationResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class PasswordFocusLambda(
        private val passwordState: MutableState<String>,
        private val passwordValidState: MutableState<Boolean>
) : (FocusState) -> Unit {

  override fun invoke(states: FocusState) {
    // validates the password once the field loses focus; an empty field counts as valid
    if (!states.isFocused) {
      var textValid = true

      if (passwordState.value.isNotEmpty()) {
        // Password uses the loose check, unlike the strict one used for email.
        textValid = PatternClassifier.classifyLoose(passwordState.value) is ValidationResult.Valid
      }

      // This is set on every focus loss, so an invalid flag clears once the text is corrected.
      passwordValidState.value = textValid
    }
  }
}
