/*
 * Holds the dispatcher, day-name formatter and localized strings; the MapToViewState continuations
 * dispatch through its actionDispatcher.
 */
package app.reminders.screen

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.timepicker.DayNameFormatter

class RemindersViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val dayOfWeekNameMapper: DayNameFormatter,
    val localizationProvider: LocalizedStrings
)
