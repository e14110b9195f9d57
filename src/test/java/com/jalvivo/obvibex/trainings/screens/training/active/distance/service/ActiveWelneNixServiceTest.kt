/*
 * Runs ActiveWelneNixService under Robolectric with the band connection test application and
 * drives the distance workout store taken from that application's component. Broadcasts sent on
 * the application reach the store only once the main looper is idled, which is when receivers run.
 * A "stop_foreground" start command ends the workout, stops the service and unregisters its
 * receiver. The second test shows that destroying the service also unregisters it.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.distance.service

import android.content.Intent
import com.jalvivo.obvibex.bracelets.connectionservice.BandConnectionTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older distance service, started as Android starts it, runs its workout in the foreground; the notification's
 * broadcasts reach the workout through its WorkoutActionReceiver, and "stop_foreground" ends both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BandConnectionTestApp::class)
class ActiveWelneNixServiceTest {

    @Test
    fun broadcastsDriveTheWorkoutUntilStopForeground() {
        val app = RuntimeEnvironment.getApplication() as BandConnectionTestApp
        // create() runs only onCreate, so the service is already in the foreground before any
        // start command arrives.
        val controller = Robolectric.buildService(ActiveWelneNixService::class.java).create()
        val service = controller.get()
        val store = app.component.activeDistanceWorkoutStoreProvider.get()

        assertTrue(service.isRunning)
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)

        app.sendBroadcast(Intent("pause"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(store.state.isPaused)

        app.sendBroadcast(Intent("skip"))
        // Skip and resume are both queued before a single idle; after it the workout has moved one
        // phase on, to index 1, and is no longer paused.
        app.sendBroadcast(Intent("resume"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, store.state.phaseIndex)
        assertFalse(store.state.isPaused)

        // withIntent sets the intent for startCommand, whose 0 and 1 are the flags and start id
        // passed to onStartCommand.
        controller.withIntent(Intent("stop_foreground")).startCommand(0, 1)
        assertFalse(store.state.isActive)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The === comparison looks for this exact receiver instance, not an equal one.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === service.actionReceiver })
    }

    /** Destroyed without "stop_foreground", the service unregisters its receiver, so a later broadcast does not reach the workout. */
    @Test
    fun destroyWithoutStopForegroundUnregistersTheReceiver() {
        val app = RuntimeEnvironment.getApplication() as BandConnectionTestApp
        val controller = Robolectric.buildService(ActiveWelneNixService::class.java).create()
        val service = controller.get()
        val store = app.component.activeDistanceWorkoutStoreProvider.get()

        controller.destroy()
        app.sendBroadcast(Intent("pause"))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertFalse(store.state.isPaused)
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === service.actionReceiver })
    }
}
