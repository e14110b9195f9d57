/*
 * Holds a time provider, localized strings and the action dispatcher that the birthday dispatch
 * extensions call.
 */
package app.onboarding.birthday

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class BirthdayViewStateMapper(
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
