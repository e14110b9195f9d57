package app.stories.mapper

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class TreadmillMaleStoriesMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
) {
    /**
     * Null until assigned, so every reader must handle the unset case.
     */
    var windowHeightPx: Int? = null

    /** The last loaded workout's estimate, still shown while no workout is loaded (the stories' view-state mapping keeps it). */
    var lastEstimate: Int? = null
}
