package com.jalvivo.obvibex.bracelets.receivers

import analytics.bracelet.BandAction2
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.bracelet.model.DisconnectReason
import app.injection.recordActions
import bluetooth.BluetoothAction
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The Bluetooth state receiver in the started app (ObviBexApp, its injector): the adapter turned off reaches the store's dispatcher. */
@RunWith(DeviceTestRunner::class)
class BluetoothStateReceiverTest {

    @Test
    fun theAdapterTurnedOffIsDispatchedWithTheBandDisconnected() {
        val app = ApplicationProvider.getApplicationContext<ObviBexApp>()
        // The app's one dispatcher, as the injector gives it to every receiver.
        val sent = recordActions(BluetoothStateReceiver().also { app.androidInjector().inject(it) }.actionDispatcher)

        BluetoothStateReceiver().onReceive(app, Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))

        val deadline = System.currentTimeMillis() + 5_000
        while (sent.none { it is BandAction2.ConnectionAction.Disconnected } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(
            listOf(BluetoothAction.StateChanged(false), BandAction2.ConnectionAction.Disconnected(DisconnectReason.LostConnection)),
            sent.filter { it is BluetoothAction || it is BandAction2.ConnectionAction },
        )
    }
}
