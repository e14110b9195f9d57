/*
 * Stores each typed value without spaces and revalidates it on every keystroke, so the error state
 * follows typing.
 */
package app.helpemail

import androidx.compose.runtime.MutableState
import app.validation.PatternClassifier
import app.validation.ValidationResult

class EmailTextChangeListener(
    private val emailState: MutableState<String>,
    private val emailValidState: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(typedEmail: String) {
        var isValid = false
        emailState.value = typedEmail.replace(" ", "")
        if (emailState.value.isNotEmpty()) {
            isValid = PatternClassifier.classifyStrict(emailState.value) is ValidationResult.Valid
        } else {
            isValid = true
        }
        emailValidState.value = isValid
    }
}
