/*
 * Runs the workout-reminders side effects for a get-reminders action against an empty reminders
 * store and checks the one action they send.
 */
package app.middleware.workout

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PelbeVikMiddlewareTest {

    @Test
    fun gettingRemindersWithNoneStoredLoadsEveryDayAtTheDefaultTime() {
        val component = testAppComponent()
        // Records every action sent through the component's dispatcher from here on.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // Opens the reminders database first: its first opening takes longer than the run's wait.
        runBlocking { component.workoutRemindersManagerProvider.get().getRemindersUseCase.execute() }

        runMiddleware(
            component.workoutRemindersSideEffectsProvider.get(), GlobalState(),
            ReminderSettingsAction.GetReminders(WorkoutRemindersSettingsType.DEFAULT),
        )

        // With nothing stored, all seven days are expected to map to 19:00. No other action may be
        // sent before or after the loaded one.
        assertEquals(listOf(ReminderSettingsAction.Loaded(DayOfWeek.entries.associateWith { LocalTime.of(19, 0) })), sent.toList())
    }
}
