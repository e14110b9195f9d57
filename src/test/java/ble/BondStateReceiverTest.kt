/*
 * Drives BleBondingManager with Robolectric's shadow Bluetooth: bond states are set on shadow
 * devices, ACTION_BOND_STATE_CHANGED intents are broadcast by hand, and the main looper is idled
 * so the registered receiver handles each one before the ensureBonded deferred is checked.
 */
package ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The bond state receiver, registered by BleBondingManager while a device bonds: another device's broadcast leaves the
 * wait on; the bonding device's "bonded" broadcast ends it with the device bonded.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BondStateReceiverTest {

    @Test
    fun theBondingDevicesBroadcastEndsTheWait() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // BLUETOOTH_CONNECT is granted because Bluetooth device calls on newer API levels require
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val band = adapter.getRemoteDevice("C4:7C:8D:6A:21:0F")
        val other = adapter.getRemoteDevice("00:11:22:33:44:55")
        // The band starts in BOND_BONDING, so ensureBonded has to wait for a broadcast; the first
        // assertion confirms it has not returned.
        shadowOf(band).setBondState(BluetoothDevice.BOND_BONDING)
        val manager = BleBondingManager(app)
        // With the unconfined dispatcher the async body runs on this thread up to its first
        // suspension, so it is already waiting when the first broadcast goes out.
        val bonding = CoroutineScope(Dispatchers.Unconfined).async { manager.ensureBonded(band) }

        // The other device is also marked bonded, so only the device in the intent's extra tells
        // the two broadcasts apart.
        shadowOf(other).setBondState(BluetoothDevice.BOND_BONDED)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, other))
        // Broadcasts are delivered on the main looper, and idling it runs the receiver before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(bonding.isCompleted)

        shadowOf(band).setBondState(BluetoothDevice.BOND_BONDED)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, band))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bonding.isCompleted)
        assertEquals(BleBondStatus.Bonded, manager.status.value)
    }
}
