/*
 * Bundles localized strings with the dispatcher that WorkoutStartPropsCoroutine sends actions
 * through.
 */
package app.preview.start

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class WorkoutStartPropsProvider(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
