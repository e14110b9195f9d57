/*
 * Handles edits to the kilogram field. It normalizes the text, writes it and its pound equivalent
 * into the shared WeightFieldState, and checks it again. When the input is valid, a coroutine
 * moves the cursor of a separate text field state to its end.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import units.BandWeightFormat

class IntegerInputHandler(
    private val metricInputState: WeightFieldState,
    private val scope: CoroutineScope,
    private val imperialInputState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        val count = it.annotatedString.text
        // At most one leading zero is dropped, and only when more text follows, so "07" becomes
        // "7" while "0" stays.
        val newMetricInput = it.copy(
            text = if (count.startsWith("0") && count.length >= 2) count.removePrefix("0") else count,
        )
        val countDecimal = newMetricInput.annotatedString.text.toDoubleOrNull()
        // Text that does not parse, such as an empty field, clears the pound field.
        val imperialWeightFormatted = if (countDecimal != null) {
            BandWeightFormat.kilogramsToPounds(countDecimal, 0).toString()
                .let { formatted ->
                    if (formatted.endsWith(".0")) {
                        formatted.removeSuffix(".0")
                    } else {
                        formatted
                    }
                }
        } else {
            ""
        }
        metricInputState.metricText = newMetricInput
        metricInputState.imperialText = metricInputState.imperialText.copy(
            text = imperialWeightFormatted,
        )
        // This handler passes false for kilogram text, while WeightUnitConverter passes true for
        // pound text.
        metricInputState.isCurrentInputValid = WeightFieldState.isValidWeight(
            metricInputState.metricText.text,
            false,
        )
        if (metricInputState.isCurrentInputValid) {
            scope.launch {
                imperialInputState.moveCursorToEnd()
            }
        }
    }

}
