/*
 * Filters each edit of the measurement field. It normalizes the text, keeps only the characters
 * allowed for the unit in metrics, writes the result back to textState with the cursor at its end,
 * and then reports it through onValueChange.
 */
package app.measurement.ui2

import androidx.compose.ui.text.TextRange
import app.measurement.HeightUnit
import app.measurement.WeightUnit2
import format.InputNormalizer
import app.measurement.AdvParser
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class NumericInputFilter(
    @JvmField val onValueChange: ((String) -> Unit)?,
    @JvmField val metrics: AdvParser,
    @JvmField val textState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        val text = InputNormalizer.normalize(it.annotatedString.text, null)
        // Keeps only the characters allowed for the selected unit.
        val sanitized =
            buildString {
                for (ch in text) {
                    val shouldKeep =
                        when (metrics) {
                            WeightUnit2.Kilograms -> ch.isDigit() || ch == '.'
                            WeightUnit2.Pounds -> ch.isDigit()
                            HeightUnit.Centimeters -> ch.isDigit()
                            HeightUnit.Inches -> ch.isDigit() || ch == '.'
                            else -> throw NoWhenBranchMatchedException()
                        }
                    if (shouldKeep) {
                        append(ch)
                    }
                }
            }
        // textState is written before the callback, so the field already holds the filtered text.
        // onValueChange must be non-null or the !! throws.
        val value = textState.value
        textState.value =
            value.copy(
                sanitized,
                TextRange(sanitized.length, sanitized.length),
            )
        onValueChange!!.invoke(sanitized)
    }
}
