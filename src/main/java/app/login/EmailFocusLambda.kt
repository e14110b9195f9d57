package app.login

import app.validation.PatternClassifier
import app.validation.ValidationResult
import p3.j0_2
import app.compose.scope.v1_2

class EmailFocusLambda(
        private val emailState: v1_2<String>,
        private val emailValidState: v1_2<Boolean>
) : (j0_2) -> Unit {

  override fun invoke(states: j0_2) {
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
