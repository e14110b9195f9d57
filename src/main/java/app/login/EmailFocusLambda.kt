package app.login

import app.validation.PatternClassifier
import app.validation.ValidationResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class EmailFocusLambda(
        private val emailState: MutableState<String>,
        private val emailValidState: MutableState<Boolean>
) : (FocusState) -> Unit {

  override fun invoke(states: FocusState) {
    // validates the email once the field loses focus; an empty field counts as valid
    if (!states.isFocused) {
      var textValid = true

      if (emailState.value.isNotEmpty()) {
        // Email uses the strict check, while the password field uses the loose one.
        textValid = PatternClassifier.classifyStrict(emailState.value) is ValidationResult.Valid
      }

      // This is written on every focus loss, so a corrected email clears an earlier error.
      emailValidState.value = textValid
    }
  }
}
