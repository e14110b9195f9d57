/*
 * Gives the workout reminder receiver an alarm intent for today and checks that a workout
 * notification follows. The application is InjectingApp, whose injector comes from its own lazily
 * built test component. The test fills that component's user and reminder stores, and the receiver
 * sees them through the same component when it is injected. The notification is polled for up to
 * 10 s, and exactly one must appear on the WORKOUT_REMINDERS channel.
 */
package com.jalvivo.obvibex.reminderscommon.notifications.workout

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import app.coroutines.DispatcherSet
import app.database.entities2.UserEntity
import app.di.providers.RemindersRepositoryImpl
import app.injection.AppComponent
import app.injection.testAppComponent
import app.injection.android.HasAndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminders.mapper.WorkoutReminderMapper
import reminders.store.RemindersLocalStoreImpl

/**
 * The workout reminder receiver, given its alarm as Android gives it, injected through AppComponent's injector
 * (the application here is that injector over the test's component, whose stores the test fills).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelbeVikReceiverTest.InjectingApp::class)
class PelbeVikReceiverTest {

    class InjectingApp : Application(), HasAndroidInjector {
        /**
         * Lazy, so the component is built on first access with the app as context. The test's
         * reads and the receiver's injection then share this single instance.
         */
        val component: AppComponent by lazy { testAppComponent(this) }
        override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
    }

    @Test
    fun todaysReminderAlarmPostsTheWorkoutReminder() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        // The cast holds because @Config names InjectingApp as the application.
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        app.component.userRepositoryProvider.get().localStore.updateUserRecord(
            UserEntity(
                1L, "Ann", "female", 1, 1, emptyList(), null, null, 170.0, 0.0, 70.0, 65.0, 1.0, emptyList(), 3, 0,
                emptyList(), emptyList(), null, 8000, false, true, false, 0L,
            )
        )
        // The reminder is stored for today's weekday at 09:00, so the alarm below matches a stored
        // day.
        RemindersRepositoryImpl(RemindersLocalStoreImpl(app.component.remindersDatabase.get()), WorkoutReminderMapper())
            .resolve(mapOf(LocalDate.now().dayOfWeek to LocalTime.of(9, 0)))

        // event_id carries the ISO weekday number used for the stored reminder, for example 3 on a
        // Wednesday, 1 on a Monday and 7 on a Sunday.
        PelbeVikReceiver().onReceive(app, Intent().putExtra("event_id", LocalDate.now().dayOfWeek.value))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // The notification can arrive after onReceive returns, so this polls every 20 ms. If the
        // 10 s pass with nothing posted, single() below fails.
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("WORKOUT_REMINDERS", notifications.allNotifications.single().channelId)
    }
}
