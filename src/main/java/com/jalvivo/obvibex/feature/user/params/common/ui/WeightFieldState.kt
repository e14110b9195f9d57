/*
 * Keeps one weight field's text in both kilograms and pounds as Compose state, so composables that
 * read it recompose on each change. Construction fills both texts from one kilogram value. Each
 * change handler writes the unit that was typed and rewrites the other unit from it, so the other
 * unit's text changes with each edit. The unit flag only picks which text validation and cursor
 * moves act on, and setImperial converts nothing. showError is set only by the two change
 * handlers, through isValidWeight.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import height.HeightConverter

class WeightFieldState(weight: Double?, isImperial: Boolean) {

    /**
     * Held as state so reads of isImperial recompose when setImperial changes it.
     */
    private var isImperialState by mutableStateOf(isImperial)

    private val textMetricsState: MutableState<TextFieldValue>
    private val textImperialState: MutableState<TextFieldValue>

    private var submitted by mutableStateOf(false)

    val metricText: TextFieldValue get() = textMetricsState.value
    val imperialText: TextFieldValue get() = textImperialState.value

    val isImperial: Boolean get() = isImperialState

    init {
        // A null weight leaves both fields empty. 70.0 prints as "70.0" and becomes "70", while
        // 70.5 stays "70.5".
        val metricWeightText = if (weight != null) {
            weight.toString().let { if (it.endsWith(".0")) it.removeSuffix(".0") else it }
        } else {
            ""
        }

        // The selection is collapsed at the end of the text so typing appends.
        textMetricsState = mutableStateOf(
            TextFieldValue(
                metricWeightText,
                TextRange(metricWeightText.length, metricWeightText.length)
            )
        )

        val imperialWeightText = if (weight != null) {
            // The converter's result gets the same ".0" stripping as the kilogram text.
            HeightConverter.kilogramsToPounds(weight, 0)
                .toString()
                .let { if (it.endsWith(".0")) it.removeSuffix(".0") else it }
        } else {
            ""
        }

        textImperialState = mutableStateOf(
            TextFieldValue(
                imperialWeightText,
                TextRange(imperialWeightText.length, imperialWeightText.length)
            )
        )
    }

    /**
     * Only the field for the current unit is checked, and the other field's text is ignored.
     */
    fun isCurrentInputValid(): Boolean {
        return if (isImperial) {
            isValidWeight(
                weight = imperialText.text,
                isImperial = true
            )
        } else {
            isValidWeight(
                weight = metricText.text,
                isImperial = false
            )
        }
    }

    /**
     * Only the active field's selection moves, and its text is kept.
     */
    fun moveCursorToEnd() {
        if (isImperial) {
            val lastIndex = imperialText.text.length
            textImperialState.value =
                imperialText.copy(selection = TextRange(lastIndex, lastIndex))
        } else {
            val lastIndex = metricText.text.length
            textMetricsState.value =
                metricText.copy(selection = TextRange(lastIndex, lastIndex))
        }
    }

    /**
     * The members below are the form InputWeightScreenContent calls (written from that caller and
     * from the compiled value handlers beside it, IntegerInputHandler and WeightUnitConverter).
     * showError is true while the edited field holds an invalid weight.
     */
    val showError = mutableStateOf(false)

    /**
     * The property isImperial already compiles to a JVM getter named isImperial(), so this
     * function needs another JVM name to avoid a clash.
     */
    @JvmName("isImperialSelected")
    fun isImperial(): Boolean = isImperialState

    /**
     * Neither text is converted and showError is not recomputed here.
     */
    fun setImperial(imperial: Boolean) {
        isImperialState = imperial
    }

    fun metricValue(): TextFieldValue = metricText

    fun imperialValue(): TextFieldValue = imperialText

    fun isValid(): Boolean = isCurrentInputValid()

    /** Kilograms typed: a leading zero before more digits is dropped, and pounds follow. */
    fun onMetricValueChange(value: TextFieldValue) {
        val text = value.text
        // One leading zero is dropped when more characters follow: "070" becomes "70", "0" stays,
        // and "0.5" becomes ".5".
        val newMetricInput = value.copy(text = if (text.startsWith("0") && text.length >= 2) text.removePrefix("0") else text)
        // Text that does not parse, such as "" or "abc", leaves the pounds field empty.
        val kilograms = newMetricInput.text.toDoubleOrNull()
        val imperialWeightText = if (kilograms != null) {
            HeightConverter.kilogramsToPounds(kilograms, 0).toString().let { if (it.endsWith(".0")) it.removeSuffix(".0") else it }
        } else {
            ""
        }
        // The metric text is stored before showError reads metricText, so the check sees the new
        // input.
        textMetricsState.value = newMetricInput
        // Only the pounds text is replaced, and its selection is kept.
        textImperialState.value = imperialText.copy(text = imperialWeightText)
        showError.value = !isValidWeight(metricText.text, false)
    }

    /** Pounds typed: more than three characters is ignored; kilograms follow, to one decimal. */
    fun onImperialValueChange(value: TextFieldValue) {
        val text = value.text
        val newImperialInput = value.copy(text = if (text.startsWith("0") && text.length >= 2) text.removePrefix("0") else text)
        // Longer input is dropped whole, so both fields keep their last values. "0150" passes
        // because the zero is removed first. Up to 999 can be typed, though validation stops at
        // 660.
        if (newImperialInput.text.length <= 3) {
            // The BigDecimal is built from the string form and rounded half-up to one place. For
            // example, 150 lb gives 68.039…, which rounds to 68.0 and shows as "68".
            val metricWeightText = newImperialInput.text.toDoubleOrNull()?.let { pounds ->
                val rounded = java.math.BigDecimal((pounds / 2.20462).toString())
                    .setScale(1, java.math.RoundingMode.HALF_UP)
                    .toDouble()
                rounded.toString().let { if (it.endsWith(".0")) it.removeSuffix(".0") else it }
            } ?: ""
            textImperialState.value = newImperialInput
            textMetricsState.value = metricText.copy(text = metricWeightText)
            // "1.5" fits the length limit and fills kilograms with "0.7", but it fails the
            // whole-pound check, so the error shows.
            showError.value = !isValidWeight(imperialText.text, true)
        }
    }

    companion object {
        @JvmStatic
        fun isValidWeight(
            weight: String?,
            isImperial: Boolean
        ): Boolean {
            // Null and empty text are both invalid.
            if (weight.isNullOrEmpty()) return false
            return when (isImperial) {
                true -> {
                    // Pounds are entered as whole numbers
                    val weightInPounds = weight.toIntOrNull()
                    // Bounds are inclusive: "55" and "660" pass, while "54" and any decimal such
                    // as "60.5" fail.
                    weightInPounds != null && weightInPounds in 55..660
                }
                false -> {
                    // Kilograms allow at most one digit after the decimal point
                    val hasZeroDecimalPoints = weight.substringAfter(".", "").length <= 1
                    val weightInKilograms = weight.toDoubleOrNull()
                    // Both ends are inclusive, so 25 and 300 kg are valid.
                    val isInRange = weightInKilograms != null && weightInKilograms in 25.0..300.0
                    hasZeroDecimalPoints && isInRange
                }
            }
        }
    }

}
