/*
 * Checks that the purchase reminder receiver, given an intent with the discount push id, posts one
 * notification on the discount channel whose title uses the stored user's name. InjectingApp
 * creates a test AppComponent the first time it is needed and serves its injector, so the
 * receiver's injection and the test's write to the user store share one component. The post may
 * arrive after onReceive returns. For that reason the test polls the shadow NotificationManager
 * for up to ten seconds before asserting.
 */
package com.jalvivo.obvibex.zenviria.sections.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.coroutines.DispatcherSet
import app.database.entities2.UserEntity
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.testAppComponent
import com.jalvivo.obvibex.pushescommon.service.PushType
import dagger.android.DispatchingAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The purchase reminder receiver, given its alarm as Android gives it, injected through AppComponent's injector
 * (the application here is that injector over the test's component, whose user store the test fills).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MonetizationReminderReceiverTest.InjectingApp::class)
class MonetizationReminderReceiverTest {

    /**
     * Robolectric creates this as the test's application; RuntimeEnvironment returns it below.
     */
    class InjectingApp : Application(), HasAndroidInjector {
        /**
         * The component is created on first access with this app as its context, whether the test
         * or the injector reaches it first. After that, both use the same instance.
         */
        val component: AppComponent by lazy { testAppComponent(this) }
        override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
    }

    @Test
    fun theDiscountAlarmOfAnUnpaidUserPostsTheDiscountReminder() = runBlocking {
        // The value is stored in a shared class-level property, so it must be set before the
        // receiver runs, and it remains set afterwards.
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // Stores the user the receiver reads. The name "Ann" in this record is what the expected
        // title contains.
        app.component.userRepositoryProvider.get().localStore.updateUserRecord(
            UserEntity(
                1L, "Ann", "female", 1, 1, emptyList(), null, null, 170.0, 0.0, 70.0, 65.0, 1.0, emptyList(), 3, 0,
                emptyList(), emptyList(), null, 8000, false, true, false, 0L,
            )
        )

        // The "event_id" extra carries DISCOUNT's push id, which selects the discount reminder.
        MonetizationReminderReceiver().onReceive(app, Intent().putExtra("event_id", PushType.DISCOUNT.pushId))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Checks every 20 ms for at most 10 000 ms. If nothing is posted by then, the loop ends
        // and single() below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single() throws unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("PURCHASE_DISCOUNT", posted.channelId)
        assertEquals("Ann, your discount is waiting", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
    }
}
