/*
 * Turns a user's initial weight, target weight and height from a ParametersContainer into short
 * lowercase keys and a formatted number for a BMI summary. Each method reads only the values it
 * needs and derives either a BMI through the injected calculator or a weight delta, then chooses
 * its result in a when. bmiCategoryLabel reads values with get, while the other methods filter the
 * container's values. No state is shared between calls beyond the injected collaborators.
 */
package bmi.summary

import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.locale.formatting.LocaleInfo
import app.user.mapping.WeightLossGoals
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.ParametersContainer
import app.userprofile.model.TargetWeight
import app.userprofile.model.get
import app.userprofile.model.values
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.obvibex.usercommon.models.WeightLossGoalType
import kotlin.math.abs

class BmiDescriptionFormatter(
  private val bmiCalculator: BmiCalculator,
  private val bmiClassCalculator: BmiClassifier,
  private val localeProvider: LocaleInfo
) {

  @Suppress("MagicNumber")
  fun bmiCategoryLabel(parameters: ParametersContainer): String {
    val initialWeight: Double = parameters.get<InitialWeight>().value
    val height: Double = parameters.get<Height>().value
    // The category comes from the current (initial) weight, not the target weight.
    val bmi: Double = bmiCalculator.calculateBmi(initialWeight, height, 2)
    return when (bmiClassCalculator.classifyBmi(bmi)) {
      BmiClass.NOT_DEFINED -> ""
      BmiClass.UNDERWEIGHT -> "underweight"
      BmiClass.NORMAL_22_MINUS -> "normal_22_minus"
      BmiClass.NORMAL_22_PLUS -> "normal_22_plus"
      BmiClass.OVERWEIGHT -> "overweight"
      BmiClass.OBESE -> "obese"
      BmiClass.EXTREMELY_OBESE -> "extremely_obese"
    }
  }

  fun weightDifferenceText(parameters: ParametersContainer): String {
    // Missing parameters count as 0.0
    val initialWeight: Double = parameters.values.filterIsInstance<InitialWeight>().firstOrNull()?.value ?: 0.0
    val targetWeight: Double = parameters.values.filterIsInstance<TargetWeight>().firstOrNull()?.value ?: 0.0
    // abs makes the text the same for loss and gain: 80 to 72 and 72 to 80 both give 8.0.
    val weightLossGoalDelta = abs(initialWeight - targetWeight)
    // One decimal with the user's locale, so 7.46 prints as "7.5", or "7,5" in a locale that uses
    // a decimal comma.
    return String.format(locale = localeProvider.locale, format = "%.1f", args = *arrayOf(weightLossGoalDelta))
  }

  @Suppress("MagicNumber", "ComplexMethod")
  fun weightGoalKey(parameters: ParametersContainer): String {
    val initialWeight: Double = parameters.values.filterIsInstance<InitialWeight>().firstOrNull()?.value ?: 0.0
    val targetWeight: Double = parameters.values.filterIsInstance<TargetWeight>().firstOrNull()?.value ?: 0.0
    val goalDelta = initialWeight - targetWeight
    val height: Double = parameters.values.filterIsInstance<Height>().firstOrNull()?.value ?: 0.0
    val targetBMI: Double = bmiCalculator.calculateBmi(targetWeight, height, 2)

    // Order matters: the target BMI checks run before the delta checks, so a plan to gain up to a
    // BMI of 17 returns "low_bmi", not "gain". The else branch is reached only when goalDelta is
    // NaN.
    return when {
      targetBMI < 18.5 -> "low_bmi"
      targetBMI > 25.0 -> "high_bmi"
      // This is exact double equality, so 70.0 to 69.99 counts as "lose".
      goalDelta == 0.0 -> "keep"
      goalDelta < 0.0 -> "gain"
      goalDelta > 0.0 -> "lose"
      else -> ""
    }
  }

  companion object {

    @Suppress("MagicNumber")
    fun weightLossGoalLabel(parameters: ParametersContainer): String {
      val initialWeight: Double = parameters.values.filterIsInstance<InitialWeight>().firstOrNull()?.value ?: 0.0
      val targetWeight: Double = parameters.values.filterIsInstance<TargetWeight>().firstOrNull()?.value ?: 0.0
      val weightLossDelta = initialWeight - targetWeight

      // The signed delta is passed on, so positive means loss and negative means gain. Living in
      // the companion, this needs no instance and uses none of the calculators.
      return when (WeightLossGoals.goalTypeForWeightDelta(weightLossDelta)) {
        WeightLossGoalType.SWEATY -> "sweaty"
        WeightLossGoalType.CHALLENGING -> "challenging"
        WeightLossGoalType.REASONABLE -> "reasonable"
        WeightLossGoalType.EASY, WeightLossGoalType.KEEP_WEIGHT -> "easy"
        WeightLossGoalType.GAIN -> "none"
        WeightLossGoalType.NONE -> ""
      }
    }
  }
}
