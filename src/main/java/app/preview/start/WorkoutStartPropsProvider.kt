package app.preview.start

import app.locale.formatting.LocalizedStrings
import dispatch.ActionDispatcher

/**
 * Holds strings and dispatcher; WorkoutStartPropsCoroutine reads only the dispatcher.
 */
class WorkoutStartPropsProvider(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
