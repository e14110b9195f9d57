/*
 * Bundles the time provider, localized strings and action dispatcher that MapToViewStateFunction
 * reads when building the view state.
 */
package torsarex

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class SleepPanelViewStateMapper(
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
