package storyviewer

import app.carousel.CalendarInfoMapper
import app.carousel.WelcomeStoriesStateMapper
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

/**
 * actionDispatcher is not private because the mapToViewState extension functions dispatch through
 * it.
 */
class TaiChiMaleStoriesViewStateMapper(
    private val planDurationCardPropsMapper: CalendarInfoMapper,
    private val storiesProgramPreviewScreenProvider: WelcomeStoriesStateMapper,
    val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings
)
