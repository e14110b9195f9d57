/*
 * Marks the email field as touched on every change and stores the typed text with its space
 * characters removed.
 */
package emailauth.registration

import androidx.compose.runtime.MutableState

class EmailInputHandler(
    private val emailTouched: MutableState<Boolean>,
    private val email: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(typedEmail: String) {
        emailTouched.value = true
        email.value = typedEmail.replace(" ", "")
    }
}
