/*
 * Runs the whole test app component under Robolectric to check how the scale setup reacts to the
 * phone's GPS provider. The test grants the Android permissions and turns on the Bluetooth adapter
 * through Robolectric shadows. It gives the store matching permission and consent actions through
 * the dispatcher. Then it dispatches ScaleAction.SetupScale twice, first with GPS off and then
 * with it on. After each run it reads the recorded actions and the store's state, polling for the
 * expected action because the results of a dispatch arrive asynchronously.
 */
package app.location

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ScaleAction
import app.scale.action.ScaleConnectionState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.workoutme.FakeAndroidKeyStore
import consent2.ConsentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.PermissionAction
import redux.ReduxAction

/** The scale search reads locationState as the phone's location setting stands when the scale setup starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleSearchLocationTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theScaleSearchAsksForLocationOnlyWhileThePhonesLocationIsOff() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(context)
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        // Reading state starts the store. The loop then waits until something subscribes to the
        // dispatcher's actions, so the actions dispatched below are not emitted while nobody
        // collects them.
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(dispatcher)
        fun waitFor(done: () -> Boolean) {
            // Polls every 10 ms for up to 30 seconds, then returns even if the condition never
            // held. The asserts that follow report the failure.
            val end = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        }
        // Every check before the location one passes: permissions granted, Bluetooth on, the chats consent given.
        shadowOf(context).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
        // Robolectric shadows set the device side: the Bluetooth adapter here and the GPS provider
        // below. The dispatched actions set the store's own record of permissions and consents.
        // Both sides are set so the setup gets as far as the location check.
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val location = shadowOf(context.getSystemService(LocationManager::class.java))
        dispatcher.dispatch(
            PermissionAction.Loaded(
                linkedMapOf(
                    Permission.ACCESS_FINE_LOCATION to PermissionStatus.GRANTED,
                    Permission.BLUETOOTH_NEARBY_DEVICES to PermissionStatus.GRANTED,
                )
            )
        )
        dispatcher.dispatch(
            ConsentsAction.AllConsentsLoaded(
                mapOf(ConsentType.SCALE_DATA_TO_CHATS to ConsentStatus(true, 1L, ConsentLastAction.ACCEPTED))
            )
        )

        // With GPS off, the setup is expected to stop at EnableLocation and not to start the
        // search.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        dispatcher.dispatch(ScaleAction.SetupScale(false))
        waitFor { sent.any { it is ScaleAction.EnableLocation } }

        assertFalse(store.state.value.locationState.isEnabled)
        assertFalse(sent.any { it is ScaleConnectionState.StartSearchAndConnect })

        // Second setup with GPS on. locationState follows the provider, so the search starts.
        // EnableLocation is not sent again, which leaves its count at 1 from the first run.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        dispatcher.dispatch(ScaleAction.SetupScale(false))
        waitFor { sent.any { it is ScaleConnectionState.StartSearchAndConnect } }

        assertTrue(store.state.value.locationState.isEnabled)
        assertEquals(1, sent.count { it is ScaleAction.EnableLocation })
        assertTrue(sent.any { it is ScaleConnectionState.StartSearchAndConnect })
    }
}
