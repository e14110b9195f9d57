/*
 * Groups the services the wellness plan step uses into one object passed to the phase dispatch
 * classes. These cover action dispatching, weight-change mapping and prediction, date formatting,
 * time and localized strings.
 */
package app.onboarding.wellnessplan

import di.congrats.WeightChangeService
import di.congrats.WeightChangeTypeMapper
import di.congrats.WeightChangePredictor
import app.formatting2.DateFormatProvider
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class WellnessPlanMapperDependencies(
    val actionDispatcher: ActionDispatcher,
    val weightChangeTypeMapper: WeightChangeTypeMapper,
    val wellnessProvider: WeightChangeService,
    val dateFormatProvider: DateFormatProvider,
    val weightChangePredictor: WeightChangePredictor,
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
)
