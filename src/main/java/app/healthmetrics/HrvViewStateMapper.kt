/*
 * Holds the time provider, localized strings and action dispatcher used by the HRV panel's
 * callbacks and view model.
 */
package app.healthmetrics

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class HrvViewStateMapper(
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
