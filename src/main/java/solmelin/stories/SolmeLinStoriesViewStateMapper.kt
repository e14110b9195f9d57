/*
 * Holds the dispatcher, localization, locale and shared stories provider; the coroutine classes
 * dispatch through its actionDispatcher, and it has no methods of its own.
 */
package solmelin.stories

import composeText.CoachStoriesProvider
import app.redux.ActionDispatcher
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings

class SolmeLinStoriesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val localeProvider: LocaleInfo,
    val commonStoriesViewStateMapper: CoachStoriesProvider,
) {
}
