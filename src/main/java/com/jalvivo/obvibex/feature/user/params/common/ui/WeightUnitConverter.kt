/*
 * Handles edits to the pound field. Short inputs are normalized, converted to kilograms rounded to
 * one decimal place, and written with the pound text into the shared WeightFieldState, which is
 * then checked again. The cursor of a separate text field state is moved to its end whenever the
 * state's validity flag is set.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class WeightUnitConverter(
    private val metricInputState: WeightFieldState,
    private val scope: CoroutineScope,
    private val imperialInputState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        val count = it.annotatedString.text
        val newImperialInput = it.copy(
            text = if (count.startsWith("0") && count.length >= 2) count.removePrefix("0") else count,
        )
        // countDecimal is the character count of the normalized text. Input longer than three
        // characters leaves the WeightFieldState untouched, so both fields keep their previous
        // text.
        val countDecimal = newImperialInput.annotatedString.text.length
        if (countDecimal <= 3) {
            // Pounds to kilograms, rounded to one decimal place
            val metricWeight = newImperialInput.annotatedString.text.toDoubleOrNull()?.let { weight ->
                val wholePounds = weight.toInt().toDouble()
                val weightInKg = ((weight - wholePounds) * 10 / 10.0 + wholePounds) / 2.20462
                // Example: "155" gives about 70.31 kg, which rounds half-up to 70.3, and "150"
                // gives about 68.04, which rounds to 68.0.
                val rounded = BigDecimal(weightInKg.toString())
                    .setScale(1, RoundingMode.HALF_UP)
                    .toDouble()
                // A rounded value printed as "68.0" ends in 0 and is shown as the whole number
                // "68".
                rounded.toString().let { formatted ->
                    if (formatted.endsWith("0")) {
                        rounded.toInt().toString()
                    } else {
                        formatted
                    }
                }
            } ?: ""
            metricInputState.imperialText = newImperialInput
            metricInputState.metricText = metricInputState.metricText.copy(
                text = metricWeight,
            )
            metricInputState.isCurrentInputValid = WeightFieldState.isValidWeight(
                metricInputState.imperialText.text,
                true,
            )
        }
        // This check is outside the length guard, so a rejected long input still moves the cursor
        // if the previous text was valid.
        if (metricInputState.isCurrentInputValid) {
            scope.launch {
                imperialInputState.moveCursorToEnd()
            }
        }
    }

}
