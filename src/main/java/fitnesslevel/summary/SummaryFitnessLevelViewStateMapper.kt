/*
 * Bundles the BMI calculator, BMI classifier, summary-row dependencies and action dispatcher that
 * MapToViewStateAdapter reads.
 */
package fitnesslevel.summary

import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.redux.ActionDispatcher

internal class SummaryFitnessLevelViewStateMapper(
    val bmiCalculator: BmiCalculator,
    val bmiClassCalculator: BmiClassifier,
    val summaryFitnessLevelParamsMapper: SummaryDependencies,
    val actionDispatcher: ActionDispatcher
)
