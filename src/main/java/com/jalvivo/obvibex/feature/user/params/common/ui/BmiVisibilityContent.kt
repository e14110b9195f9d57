/*
 * Draws a BmiNotice as the body of an animated visibility block, but only when the loaded state's
 * warnings are HasWarnings with a BmiWarning type; otherwise it draws nothing. The BMI is computed
 * from the weight field's metric text, then formatted and classified.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class BmiVisibilityContent(
    private val state: ParamsUiState.LoadedState,
    private val bmiClassifier: WeightFieldState
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ) {
        val warningsVariation = state.warningsVariation

        if (warningsVariation is ParamsUiState.WarningsVariation.HasWarnings &&
            warningsVariation.warningType is ParamsUiState.WarningsVariation.HasWarnings.WarningType.BmiWarning
        ) {
            val warningType = warningsVariation.warningType as ParamsUiState.WarningsVariation.HasWarnings.WarningType.BmiWarning
            // Metric text that doesn't parse as a Double feeds 0.0 to calculateBmi instead of
            // throwing.
            val calculateBmi = warningType.calculateBmi(bmiClassifier.getMetricText().annotatedString.text.toDoubleOrNull() ?: 0.0)
            val formatBmi = warningType.formatBmi(calculateBmi)

            BmiNotice(
                bmiType = when {
                    calculateBmi < 18.5 -> BmiClass.UNDERWEIGHT
                    calculateBmi < 25.0 -> BmiClass.NORMAL
                    calculateBmi < 30.0 -> BmiClass.OVERWEIGHT
                    else -> BmiClass.OBESE
                },
                formatedBmi = formatBmi,
                isSyroNorFlow = state.isSyroNorFlow
            )
        }
    }
}
