package app.stories.mapper

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

/**
 * Dependencies are public so navigation actions can dispatch through this mapper.
 */
class OutdoorWalkingFemaleStoriesMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    var cachedPage: Int? = null

    /** The last loaded workout's estimate, still shown while no workout is loaded (the stories' view-state mapping keeps it). */
    var lastEstimate: Int? = null
}
