/*
 * Marks the password as edited and stores the typed text, so "my pass" is saved as "mypass".
 */
package app.login

import androidx.compose.runtime.MutableState

class PasswordChangedLambda(
        private val passwordEdited: MutableState<Boolean>,
        private val passwordState: MutableState<String>
) : (String) -> Unit {

  override fun invoke(typedPassword: String) {
    passwordEdited.value = true
    // spaces are stripped from the typed text
    passwordState.value = typedPassword.replace(" ", "")
  }
}
