/*
 * Marks the password field as touched on every change and stores the typed text with its spaces
 * stripped, so "a b" becomes "ab".
 */
package emailauth.registration

import androidx.compose.runtime.MutableState

class PasswordInputHandler(
    private val passwordTouched: MutableState<Boolean>,
    private val password: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(typedPassword: String) {
        passwordTouched.value = true
        password.value = typedPassword.replace(" ", "")
    }
}
