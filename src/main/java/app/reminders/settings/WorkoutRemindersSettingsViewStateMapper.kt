/*
 * Holds the collaborators that viewStateMapping reads as receiver members, and allDays, the seven
 * DayOfWeek entries, obtained on first access.
 */
package app.reminders.settings

import app.redux.ActionDispatcher
import app.timepicker.DayNameFormatter
import app.ui.model.ScreenItem
import lazy.lazyNone as unsafeLazy
import java.time.DayOfWeek
import kotlin.enums.EnumEntries

internal class WorkoutRemindersSettingsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val dayOfWeekNameMapper: DayNameFormatter,
    val deviceManager: ScreenItem
) {
    val allDays: EnumEntries<DayOfWeek> by unsafeLazy { DayOfWeek.entries }
}
