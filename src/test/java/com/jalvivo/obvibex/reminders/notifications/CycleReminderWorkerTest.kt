/*
 * Makes the cycle reminder worker through the component's worker factory, with the type, start day
 * (as an epoch day) and 28-day interval as input. The app clock is set to 10:00 on that same start
 * day. The worker must succeed and post exactly one notification. Its title must be one of the
 * titles listed for the day-0 cycle start message.
 */
package com.jalvivo.obvibex.reminders.notifications

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import androidx.work.workDataOf
import app.injection.testAppComponent
import app.reminders.CycleReminderMessages
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cycle reminder worker, made by AppComponent's worker factory as WorkManager makes it with CycleReminderScheduler's input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CycleReminderWorkerTest {

    @Test
    fun onTheCycleStartDayInTheMorningTheCycleStartReminderIsPosted() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val component = testAppComponent(context)
        // The same day sets both the clock and the cycle start, so the reminder falls on day 0 of
        // the cycle.
        val day = LocalDate.of(2026, 3, 2)
        // The app's clock override (the debug panel's time), at 10:00 on the cycle's start day.
        component.timeSourceProvider.get().setTime(day.atTime(LocalTime.of(10, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        // The worker's background work runs on its own single thread, not on the test thread.
        val worker = TestWorkerBuilder<CycleReminderWorker>(context, Executors.newSingleThreadExecutor())
            .setWorkerFactory(component.workerFactoryProvider.get())
            .setInputData(
                workDataOf(
                    "KEY_CYCLE_REMINDER_TYPE" to ReminderType.CycleStarts.name,
                    "KEY_CYCLE_REMINDER_START_DATE" to day.toEpochDay(),
                    "KEY_CYCLE_REMINDER_INTERVAL_DAYS" to 28L,
                )
            )
            .build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // single() fails if nothing, or more than one notification, was posted.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The message list can hold several entries, so the title is checked for membership rather
        // than equality.
        val titles = CycleReminderMessages(component.connectivityProvider2.get()).cycleStartMessages.getValue("KEY_PERIOD_IN_0_DAYS").map { it.title }
        assertTrue(posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() in titles)
    }
}
