/*
 * Validates current-day input. Every keystroke is stored, and an error is set unless the text
 * parses to a day in 1..maxDay.
 */
package dalnolor.debug

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class DayInputValidator(
    private val maxDay: Int,
    private val dayText: MutableState<TextFieldValue>,
    private val errorText: MutableState<String?>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        val day = it.text.toIntOrNull()
        // The text is stored even when invalid, so the field shows what was typed.
        dayText.value = it
        errorText.value =
            if (day == null || day !in 1..maxDay) "Value should be in range 1-$maxDay" else null
    }
}
