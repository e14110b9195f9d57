/*
 * Bundles the mappers, dispatcher and localized strings for the stories screen; the properties are
 * public so that the extension functions in this package can reach actionDispatcher.
 */
package storyviewer

import app.carousel.CalendarInfoMapper
import app.carousel.WelcomeStoriesStateMapper
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class TaiChiMaleStoriesViewStateMapper(
    val planDurationCardPropsMapper: CalendarInfoMapper,
    val storiesProgramPreviewScreenProvider: WelcomeStoriesStateMapper,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings
)
