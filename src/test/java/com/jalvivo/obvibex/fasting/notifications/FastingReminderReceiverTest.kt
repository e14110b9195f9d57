package com.jalvivo.obvibex.fasting.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.coroutines.DispatcherSet
import app.fasting3.FastingDayEntity
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.testAppComponent
import dagger.android.DispatchingAndroidInjector
import data.fasting.FastingDataSource
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fasting reminder receiver, given its alarm as Android gives it, injected through AppComponent's injector
 * (the application here is that injector over the test's component, whose fasting store the test fills).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FastingReminderReceiverTest.InjectingApp::class)
class FastingReminderReceiverTest {

    class InjectingApp : Application(), HasAndroidInjector {
        val component: AppComponent by lazy { testAppComponent(this) }
        override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
    }

    @Test
    fun theFastEndsAlarmAtItsTimePostsTheFastCompleteReminder() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // A sixteen-hour fast started sixteen hours ago: it ends now.
        FastingDataSource(app.component.fastingDatabaseProvider.get()).saveRecord(
            FastingDayEntity(1, OffsetDateTime.now().minusHours(16), null, null, Duration.ofHours(16), Duration.ofHours(8), false, null)
        )

        FastingReminderReceiver().onReceive(app, Intent().putExtra("event_id", 102)) // ActiveFastingComplete's id

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val posted = notifications.allNotifications.single()
        assertEquals("FASTING", posted.channelId)
        assertEquals("Your fast is complete", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
