/*
 * Defines the sealed set of reminder settings actions. Each one is a RemindersContract, so
 * ReminderReducer accepts them all. The reducer and the action handlers in this package pick them
 * out with is-checks and casts.
 */
package app.middleware.workout

import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import redux.UiEffect
import app.reminders.state.RemindersContract
import java.time.DayOfWeek
import java.time.LocalTime

sealed interface ReminderSettingsAction : RemindersContract {

    data object Exit : ReminderSettingsAction

    data class Loaded(val reminders: Map<DayOfWeek, LocalTime>) : ReminderSettingsAction

    data class GetReminders(val type: WorkoutRemindersSettingsType) : ReminderSettingsAction

    data object SetupReminders : ReminderSettingsAction

    data object EnableWithPermissionsCheck : ReminderSettingsAction

    data class Disable(val isManualChange: Boolean) : ReminderSettingsAction

    data class ShowAdvancedSettings(val source: RemindersNavigationSource) : ReminderSettingsAction

    /**
     * Typed as LinkedHashMap, so callers must supply an insertion-ordered map. The reducer takes
     * it as the complete new schedule.
     */
    data class Enable(
        val reminders: LinkedHashMap<DayOfWeek, LocalTime>
    ) : ReminderSettingsAction

    data object Reset : ReminderSettingsAction

    /**
     * The pair's time replaces any existing time for that day in the loaded schedule.
     */
    data class EnableDay(val reminder: Pair<DayOfWeek, LocalTime>) : ReminderSettingsAction

    data class DisableDay(val dayOfWeek: DayOfWeek) : ReminderSettingsAction

    sealed class ScheduleAction : ReminderSettingsAction {

        data object Viewed : ScheduleAction()

        data object Create : ScheduleAction()
        data class UpdateTimeForAllReminders(val time: LocalTime) : ScheduleAction()
        data object Skip : ScheduleAction()
    }

    /**
     * Declared outside ScheduleAction's body yet extends it, so an is ScheduleAction check also
     * matches Saved. It is also a UiEffect.
     */
    data class Saved(val timestamp: Long) : ScheduleAction(), UiEffect

    data object WorkoutFlowFinished : ReminderSettingsAction

    sealed class NavigationAction : ReminderSettingsAction {
        data object ScreenViewed : NavigationAction()

        data class SaveAndExit(val source: RemindersNavigationSource) : NavigationAction()
    }
}
