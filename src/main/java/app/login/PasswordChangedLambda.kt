package app.login

import app.compose.scope.v1_2

class PasswordChangedLambda(
        private val passwordEdited: v1_2<Boolean>,
        private val passwordState: v1_2<String>
) : (String) -> Unit {

  override fun invoke(typedPassword: String) {
    // This is set on every change, including deletions that leave the field empty.
    passwordEdited.value = true
    // spaces are stripped from the typed text
    passwordState.value = typedPassword.replace(" ", "")
  }
}
