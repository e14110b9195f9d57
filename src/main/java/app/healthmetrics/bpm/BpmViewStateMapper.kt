/*
 * Bundles a time provider, localized strings and an action dispatcher into one holder object.
 */
package app.healthmetrics.bpm

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.domain.model.TimeProvider

class BpmViewStateMapper(
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
