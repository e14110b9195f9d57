/*
 * Builds AppComponent directly from its modules and the application context, without
 * testAppComponent. It stores a user record, then stores Monday 09:00 and Friday 18:30 workout
 * reminders through RemindersRepositoryImpl.resolve. Only after that does it run the relaunch
 * worker from the component's worker factory. The worker must succeed and leave exactly two
 * alarms, one for each stored weekday.
 */
package com.jalvivo.obvibex.reminderscommon.notifications.worker

import analytics.AnalyticsModule
import android.app.AlarmManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import api.ApiModule
import app.database.entities2.UserEntity
import app.di.providers.RemindersRepositoryImpl
import app.injection.AppComponent
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.workoutme.FakeAndroidKeyStore
import coremodules.IpcModule
import coremodules.SingletonModule
import events.EventsModule
import helpers.HelperModule
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import reminders.mapper.WorkoutReminderMapper
import reminders.store.RemindersLocalStoreImpl

/** The relaunch worker as AppComponent's worker factory makes it sets one alarm per stored weekday reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PelbeVikRelaunchWorkerTest {

    @Test
    fun relaunchSchedulesTheStoredReminders() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        FakeAndroidKeyStore.install() // the user's token storage opens encrypted preferences
        // This component is built per test from fresh module instances and the Robolectric
        // application.
        val component = AppComponent(
            SingletonModule(), HelperModule(), ApiModule(), AnalyticsModule(), IpcModule(), EventsModule(), ObviBexApp(), context,
        )
        // Exact alarms are allowed on the alarm manager shadow before the worker runs.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The user is stored before the reminders and the worker, so the worker runs with a user
        // record present.
        component.userRepositoryProvider.get().localStore.updateUserRecord(
            UserEntity(
                1L, "Ann", "female", 1, 1, emptyList(), null, null, 170.0, 0.0, 70.0, 65.0, 1.0, emptyList(), 3, 0,
                emptyList(), emptyList(), null, 8000, false, true, false, 0L,
            )
        )
        // Two weekdays are stored here, which is where the count of 2 checked at the end comes
        // from.
        RemindersRepositoryImpl(RemindersLocalStoreImpl(component.remindersDatabase.get()), WorkoutReminderMapper())
            .resolve(mapOf(DayOfWeek.MONDAY to LocalTime.of(9, 0), DayOfWeek.FRIDAY to LocalTime.of(18, 30)))

        // TestListenableWorkerBuilder makes the worker through the component's factory, so the
        // worker gets the same database the reminders were written to.
        val worker = TestListenableWorkerBuilder<PelbeVikRelaunchWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The count covers every alarm on the shadow, so any extra alarm set during the run would
        // also fail the check.
        assertEquals(2, shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }
}
