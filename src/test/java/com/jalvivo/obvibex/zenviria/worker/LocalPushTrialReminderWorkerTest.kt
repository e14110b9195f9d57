/*
 * Builds LocalPushTrialReminderWorker through the test component's worker factory and runs it
 * once. It then checks the result, the one notification posted, and the lifecycle action it
 * dispatches.
 */
package com.jalvivo.obvibex.zenviria.worker

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import app.injection.recordActions
import app.injection.testAppComponent
import app.lifecycle3.LifecycleAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The trial reminder worker, made by AppComponent's worker factory as WorkManager makes it, posts the trial reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalPushTrialReminderWorkerTest {

    @Test
    fun theTrialReminderIsPostedAndTheWakeReported() {
        // The same Application context goes to the component and the worker builder, so the worker
        // posts to the NotificationManager read below.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val component = testAppComponent(context)
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The worker factory, not reflection, creates the worker, so it gets the component's
        // dependencies.
        val worker = TestWorkerBuilder<LocalPushTrialReminderWorker>(context, Executors.newSingleThreadExecutor())
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()

        // doWork runs synchronously on this thread and must return success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // single() fails if no notification was posted or if more than one was.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your free trial ends soon", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The action can arrive after doWork returns, so the loop checks every 20 ms for up to 5
        // seconds. If nothing arrives, the assertion below fails with an empty list.
        val deadline = System.currentTimeMillis() + 5_000
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Exactly one action must have been dispatched, with TRIAL_FINISH_REMINDER_WORKER as the
        // background-mode source.
        assertEquals(listOf(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.TRIAL_FINISH_REMINDER_WORKER)), sent.toList())
    }
}
