package app.login

import app.compose.scope.v1_2

class EmailChangedLambda(
        private val isEmailEdited: v1_2<Boolean>,
        private val emailText: v1_2<String>
) : (String) -> Unit {

  override fun invoke(typedEmail: String) {
    // Any input marks the field edited, even when stripping leaves the text unchanged.
    isEmailEdited.value = true
    // spaces are stripped from the typed text
    emailText.value = typedEmail.replace(" ", "")
  }
}
