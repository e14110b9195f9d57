/*
 * Groups the card mapper, preview mapper, action dispatcher and localized strings; the stories
 * extension functions send their actions through its actionDispatcher.
 */
package app.ui.settings

import app.carousel.CalendarInfoMapper
import app.carousel.WelcomeStoriesStateMapper
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class ChairWorkoutsMaleStoriesViewStateMapper(
    val planDurationCardPropsMapper: CalendarInfoMapper,
    val storiesProgramPreviewScreenProvider: WelcomeStoriesStateMapper,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings
)
