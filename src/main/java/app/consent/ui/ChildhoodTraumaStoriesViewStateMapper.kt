/*
 * Holds the dependencies for the childhood-trauma stories view state; the dispatch lambdas take
 * only its actionDispatcher.
 */
package app.consent.ui

import composeText.CoachStoriesProvider
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

internal class ChildhoodTraumaStoriesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val localeProvider: LocaleInfo,
    val commonStoriesViewStateMapper: CoachStoriesProvider,
)
