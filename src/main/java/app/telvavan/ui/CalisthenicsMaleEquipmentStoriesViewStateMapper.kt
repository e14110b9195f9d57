/*
 * Bundles a calendar info mapper, a stories state mapper, an action dispatcher and localized
 * strings; each click-handler class holds one and dispatches through its actionDispatcher.
 */
package app.telvavan.ui

import app.carousel.CalendarInfoMapper
import app.carousel.WelcomeStoriesStateMapper
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class CalisthenicsMaleEquipmentStoriesViewStateMapper(
    val planDurationCardPropsMapper: CalendarInfoMapper,
    val storiesProgramPreviewScreenProvider: WelcomeStoriesStateMapper,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings
)
