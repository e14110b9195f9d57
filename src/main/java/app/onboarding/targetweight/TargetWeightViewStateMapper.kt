/*
 * Holds the dispatcher, BMI calculator and localized strings; TargetWeightNavLambda and
 * TargetWeightPhaseLambda use only actionDispatcher.
 */
package app.onboarding.targetweight

import app.bmi.BmiCalculator
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class TargetWeightViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val bmiCalculator: BmiCalculator,
    val localizationProvider: LocalizedStrings
)
