/*
 * Folds sequences of connection actions through GlobalReducer, starting from an empty GlobalState,
 * and checks the fitness tracker part of the result. The cases cover how connection-state changes
 * after a Connect map onto the tracker's connection state. They also cover how the reason given
 * for a later drop depends on the state held just before it.
 */
package app.factories7

import android.app.Application
import app.bracelets.connection.ConnectionState2
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fitnesstracker.FitnessTrackerDisconnectReason
import device.data.BleDevice.FitnessTrackerBleDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitnessTrackerReducerTest {
    private val device = FitnessTrackerBleDevice("AA:BB:CC:DD:EE:FF", "FT3-A1B2C3")

    /**
     * Each call starts from a new GlobalState, so cases share nothing, and applies the actions in
     * the given order; only fitnessTrackerState is returned.
     */
    private fun reduce(vararg actions: FitnessTrackerAction) =
        actions.fold(GlobalState()) { state, action -> GlobalReducer()(state, action) }.fitnessTrackerState

    @Test
    fun connectingTrackerReachesConnectedOnlyWhenReady() {
        // Initializing after Connect: the device is already Available, but the connection is still
        // Connecting.
        val initializing = reduce(ConnectionAction.Connect(device), ConnectionAction.ConnectionStateChanged(ConnectionState2.Initializing(device)))
        assertEquals(FitnessTrackerState(DeviceState.Available(device), FitnessTrackerConnectionState.Connecting), initializing)

        // Only Ready moves the connection to Connected.
        val ready = reduce(ConnectionAction.Connect(device), ConnectionAction.ConnectionStateChanged(ConnectionState2.Ready(device)))
        assertEquals(FitnessTrackerConnectionState.Connected, ready.connectionState)
    }

    @Test
    fun dropReasonFollowsTheStateItLeaves() {
        // The same unrequested drop is applied after three different histories.
        val drop = ConnectionAction.ConnectionStateChanged(ConnectionState2.Disconnected(isRequestedByUser = false))
        // Connect then the drop, with Ready never reached: the reason is Timeout.
        assertEquals(
            FitnessTrackerConnectionState.Disconnected(FitnessTrackerDisconnectReason.Timeout),
            reduce(ConnectionAction.Connect(device), drop).connectionState,
        )
        // A Disconnect before the drop gives UserRequested, even though the drop itself carries
        // isRequestedByUser = false.
        assertEquals(
            FitnessTrackerConnectionState.Disconnected(FitnessTrackerDisconnectReason.UserRequested),
            reduce(ConnectionAction.Connect(device), ConnectionAction.Disconnect, drop).connectionState,
        )
        // Ready, then the drop: the reason is Error.
        assertEquals(
            FitnessTrackerConnectionState.Disconnected(FitnessTrackerDisconnectReason.Error),
            reduce(ConnectionAction.Connect(device), ConnectionAction.ConnectionStateChanged(ConnectionState2.Ready(device)), drop).connectionState,
        )
    }
}
