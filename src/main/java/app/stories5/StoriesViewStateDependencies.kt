/*
 * Bundles the dispatcher, label mapper and localized strings shared by the stories handlers; those
 * shown use only actionDispatcher.
 */
package app.stories5

import app.locale.formatting.LocalizedStrings
import app.nortetix.stories.BodyZoneLabelMapper
import app.redux.ActionDispatcher

public class StoriesViewStateDependencies(
    public val actionDispatcher: ActionDispatcher,
    public val storiesJalviVelMapper: BodyZoneLabelMapper,
    public val localizationProvider: LocalizedStrings,
)
