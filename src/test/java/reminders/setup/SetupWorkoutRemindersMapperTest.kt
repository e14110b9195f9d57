/*
 * Builds the reminders setup mapper through the test component's injector and feeds it a global
 * state holding Monday at 8:30. It checks the props shown and the actions the callbacks send,
 * recorded from the component's dispatcher. Tapping a day toggles it: an unchecked day is enabled
 * at the picker's time, and a checked day is disabled. A default GlobalState maps to
 * ViewState.Empty.
 */
package reminders.setup

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.middleware.workout.ReminderSettingsAction
import app.middleware.workout.ReminderState
import app.reminders.state.RemindersState
import app.timepicker.TimePickerPresenterFactory
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The workout reminders setup, with the mapper its injector makes: stored days shown, a tapped day toggled at the picked time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupWorkoutRemindersMapperTest {

    @Test
    fun tappedDaysAreEnabledOrDisabled() = runBlocking {
        val component = testAppComponent()
        // Recording starts before any callback fires, and the final assertion expects the actions
        // in the order of the taps and the click.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The cast fails with ClassCastException if the factory returns any other mapper type.
        val mapper = StateFactory(
            component.actionDispatcherProvider, TimePickerPresenterFactory(component.connectivityProvider2),
            component.connectivityProvider2, component.deviceManagerModule,
        ).get() as SetupWorkoutRemindersViewStateMapper
        val state = GlobalState(
            remindersState = RemindersState(workoutRemindersState = ReminderState.LoadedState(mapOf(DayOfWeek.MONDAY to LocalTime.of(8, 30)))),
        )

        val loaded = RemindersPropsMapper(mapper)(state) as ViewState.Loaded
        // The days run in week order from Monday: tapping index 1 enables Tuesday and tapping
        // index 0 disables Monday.
        val days = loaded.datesSelectionProps.daysPickerProps.days.toList()
        // Tuesday is unchecked, so the tap enables it at the picker's time of 8:30, which is taken
        // from the stored Monday reminder.
        loaded.datesSelectionProps.onDateChanged.action(days[1])
        loaded.datesSelectionProps.onDateChanged.action(days[0])
        loaded.createRemindersClicked.action()

        // The checked flags come from the list read before the taps; only Monday, the stored day,
        // is checked.
        assertEquals(listOf(true, false, false, false, false, false, false), days.map { it.checked })
        assertEquals(8, loaded.datesSelectionProps.timePickerProps.hour)
        assertEquals(30, loaded.datesSelectionProps.timePickerProps.minute)
        assertEquals(
            listOf(
                ReminderSettingsAction.EnableDay(DayOfWeek.TUESDAY to LocalTime.of(8, 30)),
                ReminderSettingsAction.DisableDay(DayOfWeek.MONDAY),
                ReminderSettingsAction.ScheduleAction.Create,
            ),
            sent.toList(),
        )
        assertEquals(ViewState.Empty, RemindersPropsMapper(mapper)(GlobalState()))
    }
}
