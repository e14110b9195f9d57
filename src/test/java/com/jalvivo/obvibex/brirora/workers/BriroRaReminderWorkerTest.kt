/*
 * Builds the reminder worker through the app component's worker factory, runs it and waits for its
 * result, then reads what Robolectric's shadow notification manager recorded.
 */
package com.jalvivo.obvibex.brirora.workers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The BriroRa reminder worker, as AppComponent's worker factory makes it, posts the reminder on the default channel. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BriroRaReminderWorkerTest {

    @Test
    fun theReminderIsPosted() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val component = testAppComponent(context)

        // startWork() returns a future; get() blocks until the worker has finished.
        val result = TestListenableWorkerBuilder<BriroRaReminderWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()
            .startWork().get()

        // single() requires exactly one posted notification.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(ListenableWorker.Result.success(), result)
        // "android.title" is the key of the notification's title extra (Notification.EXTRA_TITLE).
        assertEquals(context.getString(R.string.briro_ra_reminder_title), notification.extras.getString("android.title"))
        assertEquals("DEFAULT", notification.channelId)
    }
}
