/*
 * Text change handler that stores the new field value, classifies its text with
 * PatternClassifier.classifyStrict, and sets the validEmail and wrongEmail flags from the result.
 */
package requestemail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.validation.PatternClassifier
import app.validation.ValidationResult

class EmailTextChangeHandler(
    val textInput: MutableState<TextFieldValue>,
    val validEmail: MutableState<Boolean>,
    val wrongEmail: MutableState<Boolean>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newText: TextFieldValue) {
        // The value is stored before classifying, so the field shows every keystroke whatever the
        // result.
        this.textInput.value = newText
        val result = PatternClassifier.classifyStrict(newText.text)
        if (result == ValidationResult.Valid) {
            validEmail.value = true
            wrongEmail.value = false
        } else {
            if (result == ValidationResult.Invalid) {
                validEmail.value = false
                wrongEmail.value = true
            } else {
                // Any result other than Valid or Invalid clears both flags, so the field is marked
                // neither valid nor wrong. In all three branches the two flags are never both
                // true.
                validEmail.value = false
                wrongEmail.value = false
            }
        }
    }
}
