/*
 * A test application hands out the app component's injector, so the band connection service is
 * injected as it is in the app. The test creates the service through Robolectric and checks the
 * notification it put in the foreground, including its title. It then looks among the app's
 * registered receivers for the Bluetooth receiver from the same component, requiring it to be
 * registered for state changes, and expects no registration left once the service is destroyed.
 */
package com.jalvivo.obvibex.bracelets.connectionservice

import android.app.Application
import android.app.Notification
import android.bluetooth.BluetoothAdapter
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.testAppComponent
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application that injects through the app's component, as ObviBexApp does. */
class BandConnectionTestApp : Application(), HasAndroidInjector {
    /**
     * Lazy, so one component is built on first use per app instance and shared by the injector and
     * the test.
     */
    val component: AppComponent by lazy { testAppComponent(this) }
    override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
}

/**
 * The band connection service, started as Android starts it, shows its status notification in the foreground and
 * holds the shared Bluetooth receiver's
 * registration until it is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BandConnectionTestApp::class)
class BandConnectionServiceTest {

    @Test
    fun startShowsTheStatusAndHoldsTheBluetoothReceiver() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as BandConnectionTestApp

        val controller = Robolectric.buildService(BandConnectionService::class.java).create()
        val service = controller.get()

        // The shadow records the id and notification of the service's last startForeground call.
        assertEquals(7, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Your band", notification.extras.getString(Notification.EXTRA_TITLE))

        // Compared by identity below, so this relies on the provider returning the instance the
        // service registered.
        val receiver = app.component.bluetoothReceiverProvider.get()
        // A function rather than a value, so each call reads the registrations as they stand,
        // including after destroy.
        fun registered() = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver === receiver }
        assertTrue(registered().any { it.intentFilter.hasAction(BluetoothAdapter.ACTION_STATE_CHANGED) })

        controller.destroy()
        // Destroying the service must unregister every registration of that receiver.
        assertEquals(0, registered().size)
    }
}
