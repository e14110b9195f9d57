package app.bmi

import java.math.RoundingMode
import kotlin.math.pow

object BmiCalculator {
    fun calculateBmi(
        weight: Double,
        height: Double,
        scale: Int,
    ): Double {
        // Zero height returns 0.0 instead of dividing by zero.
        if (height == 0.0) {
            return 0.0
        }
        // Height is in centimetres and HALF_UP rounds to nearest. For example, 70 kg at 175 cm
        // gives 22.857, which becomes 22.9.
        return (weight / (height / 100).pow(2))
            .toBigDecimal()
            .setScale(scale, RoundingMode.HALF_UP)
            .toDouble()
    }

    fun calculateBmiRounded(
        weight: Double,
        height: Double,
    ): Double {
        return calculateBmi(weight, height, 1)
    }

    /** The rounded BMI in the form the onboarding tracker calls it, the calculator passed along. */
    fun calculateBmiRounded(
        parametersHandler: BmiCalculator,
        weightKg: Double,
        height: Double,
    ): Double = parametersHandler.calculateBmiRounded(weightKg, height)
}
