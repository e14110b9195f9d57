package veldetec

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

/**
 * Holds the dependencies the action classes reach through with(mapper).
 */
class AiCalorieTrackerStoriesViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
