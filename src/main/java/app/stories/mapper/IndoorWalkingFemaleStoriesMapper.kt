/*
 * Groups a StoriesJalviVelMapper, localized strings and an action dispatcher; the step functions
 * here read only actionDispatcher.
 */
package app.stories.mapper

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class IndoorWalkingFemaleStoriesMapper(
    val storiesJalviVelMapper: StoriesJalviVelMapper,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
