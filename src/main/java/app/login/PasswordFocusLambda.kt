package app.login

import app.validation.PatternClassifier
import app.validation.ValidationResult
import p3.j0_2
import app.compose.scope.v1_2

class PasswordFocusLambda(
        private val passwordState: v1_2<String>,
        private val passwordValidState: v1_2<Boolean>
) : (j0_2) -> Unit {

  override fun invoke(states: j0_2) {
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
