/*
 * Carries string lookup and the dispatcher that mapToViewState uses as its receiver.
 */
package onboarding.fitness.state

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class FitnessActivityViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
