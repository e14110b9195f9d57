/*
 * Checks that a notification posted to the band's listener service ends in a background-mode
 * update whose source is the band notification service. The test first seeds a filter row in the
 * band database and a boolean preference. It then creates the service with Robolectric and posts
 * one notification by calling it directly. Last, it polls the recorded actions until that update
 * appears or ten seconds pass.
 */
package com.jalvivo.obvibex.bracelets.notifications

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.lifecycle3.LifecycleAction
import app.wearable.health.IxviBexFilterEntity
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The band's notification listener, created as Android creates it and injected through AppComponent's map: with the
 * band's notifications on and WhatsApp allowed (a filter in the band database), a posted WhatsApp message goes on to
 * the band (the band is woken for it).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class IxviBexServiceTest {

    @Test
    fun anAllowedAppsMessageGoesToTheBand() {
        // Assigned first, before anything from the component or the service reads
        // DispatcherSet.instance.
        DispatcherSet.instance = DispatcherSet() // as the app's start sets it
        val app = RuntimeEnvironment.getApplication() as LoginActivityTest.InjectingApp
        val component = app.component
        // Recording starts before the post, so an action dispatched in response to it can be
        // captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        runBlocking {
            // runBlocking waits for the suspending insert, so the filter row exists before the
            // service is created and the notification is posted.
            component.braceletsDatabaseProvider.get().getHardwareDao()
                .insertFilter(IxviBexFilterEntity(NotificationsType.WHATSAPP, NotificationsType.WHATSAPP.packageName, true))
        }
        // commit() writes synchronously, unlike apply(), so the flag is already stored when the
        // service starts.
        component.appInfoProvider.get().edit().putBoolean("band_notifications_enabled", true).commit()
        // create() runs the service through onCreate. The controller is kept so that destroy() can
        // end the service after polling.
        val controller = Robolectric.buildService(IxviBexService::class.java).create()
        val message = Notification.Builder(app, "messages").setContentTitle("Anna").setContentText("On my way").build()
        // The suppression covers this deprecated constructor. Its arguments are package, op
        // package, id 7, a null tag, uid, initial pid, score, the notification, the user handle
        // and the post time.
        @Suppress("DEPRECATION")
        val posted = StatusBarNotification(
            "com.whatsapp", "com.whatsapp", 7, null, 0, 0, 0, message, Process.myUserHandle(), System.currentTimeMillis()
        )

        // Called straight on the created instance, not through a system listener binding.
        controller.get().onNotificationPosted(posted)

        // Recorded actions are checked with contains, so the expected action must equal one of
        // them, source included.
        val woken = LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.BAND_NOTIFICATION_SERVICE)
        val deadline = System.currentTimeMillis() + 10_000
        // The check polls every 20 ms because the action need not be dispatched before
        // onNotificationPosted returns. The loop stops as soon as the action appears, or after 10
        // 000 ms.
        while (!sent.contains(woken) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Destroyed before the assertion, so the service is torn down whether or not the check
        // passes.
        controller.destroy()
        assertTrue(sent.contains(woken))
    }
}
