package app.login

import androidx.compose.runtime.MutableState

class EmailChangedLambda(
        private val isEmailEdited: MutableState<Boolean>,
        private val emailText: MutableState<String>
) : (String) -> Unit {

  override fun invoke(typedEmail: String) {
    // Any input marks the field edited, even when stripping leaves the text unchanged.
    isEmailEdited.value = true
    // spaces are stripped from the typed text
    emailText.value = typedEmail.replace(" ", "")
  }
}
