/*
 * Runs FastingLocalPushWorker twice through the worker factory of the test app component, after
 * storing a pending push time in the app preferences. Both runs must succeed, but only one
 * notification may be posted, titled "Fasting" on the "FASTING" channel, and the stored time must
 * be reset to 0 afterwards.
 */
package com.jalvivo.obvibex.today.workers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fasting local push worker, as AppComponent's worker factory makes it, shows a pending push once. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FastingLocalPushWorkerTest {

    @Test
    fun thePendingPushIsShownOnceAndCleared() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val component = testAppComponent(context)
        val preferences = component.appInfoProvider.get()
        // commit() writes synchronously, so the worker sees the value on its first run.
        preferences.edit().putLong("fasting_local_push_time", 1_700_000_000_000L).commit()

        // Builds a new worker on each call; startWork().get() blocks until the worker's result is
        // ready.
        fun runWorker() = TestListenableWorkerBuilder<FastingLocalPushWorker>(context)
            .setWorkerFactory(component.workerFactoryProvider.get())
            .build()
            .startWork().get()

        val first = runWorker()
        val second = runWorker()

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(ListenableWorker.Result.success(), first)
        assertEquals(ListenableWorker.Result.success(), second)
        // Exactly one notification after two runs shows that the second run found nothing pending.
        assertEquals(listOf("Fasting"), notifications.map { it.extras.getString("android.title") })
        assertEquals("FASTING", notifications.single().channelId)
        // The -1 default tells a key cleared to 0 apart from a missing key.
        assertEquals(0L, preferences.getLong("fasting_local_push_time", -1L))
    }
}
