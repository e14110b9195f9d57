/*
 * Bundles the action dispatcher, localized strings, weight change mapping and prediction, date
 * formatting and a time source as public properties; the BMI phase dispatch lambdas read
 * actionDispatcher from it.
 */
package app.onboarding.ui

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import app.redux.ActionDispatcher
import di.congrats.WeightChangePredictor
import di.congrats.WeightChangeTypeMapper

class BmiViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizationProvider,
    val weightChangeTypeMapper: WeightChangeTypeMapper,
    val weightChangePredictor: WeightChangePredictor,
    val dateFormatProvider: DateFormatProvider,
    val timeProvider: TimeProvider,
)
