/*
 * Groups an action dispatcher, a BMI calculator and localized strings as public fields;
 * WeightActionSuspendLambda dispatches through its actionDispatcher.
 */
package app.onboarding.weight

import app.redux.ActionDispatcher
import app.bmi.BmiCalculator
import app.locale.formatting.LocalizedStrings

class WeightViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val bmiCalculator: BmiCalculator,
    val localizationProvider : LocalizedStrings
)
