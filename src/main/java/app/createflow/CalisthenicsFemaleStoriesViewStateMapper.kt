/*
 * Holds the collaborators shared by the story page callbacks in this package, which send their
 * story actions through its actionDispatcher.
 */
package app.createflow

import app.carousel.CalendarInfoMapper
import app.carousel.WelcomeStoriesStateMapper
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class CalisthenicsFemaleStoriesViewStateMapper(
    val planDurationCardPropsMapper: CalendarInfoMapper,
    val storiesProgramPreviewScreenProvider: WelcomeStoriesStateMapper,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
)
