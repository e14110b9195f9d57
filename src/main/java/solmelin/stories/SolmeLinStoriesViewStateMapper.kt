package solmelin.stories

import composeText.CoachStoriesProvider
import app.redux.ActionDispatcher
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings

/**
 * actionDispatcher is public so the coroutine wrappers in this package can dispatch through the
 * mapper.
 */
class SolmeLinStoriesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val localeProvider: LocaleInfo,
    private val commonStoriesViewStateMapper: CoachStoriesProvider,
) {
}
