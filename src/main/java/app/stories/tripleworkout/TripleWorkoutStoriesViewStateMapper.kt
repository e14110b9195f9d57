/*
 * Bundles the dispatcher, body-zone label mapper and localized strings; the MapToViewState classes
 * dispatch through its actionDispatcher.
 */
package app.stories.tripleworkout

import app.locale.formatting.LocalizedStrings
import app.nortetix.stories.BodyZoneLabelMapper
import app.redux.ActionDispatcher

class TripleWorkoutStoriesViewStateMapper(
    internal val actionDispatcher: ActionDispatcher,
    internal val storiesJalviVelMapper: BodyZoneLabelMapper,
    internal val localizationProvider: LocalizedStrings,
)
