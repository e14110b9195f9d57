/*
 * Bundles the dispatcher, body-zone label mapper and localized strings; the stories action classes
 * shown read only actionDispatcher.
 */
package app.stories3

import app.locale.formatting.LocalizedStrings
import app.nortetix.stories.BodyZoneLabelMapper
import app.redux.ActionDispatcher

class GymFemaleStoriesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val storiesJalviVelMapper: BodyZoneLabelMapper,
    val localizationProvider: LocalizedStrings
)
