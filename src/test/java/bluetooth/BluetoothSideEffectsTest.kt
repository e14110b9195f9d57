/*
 * Runs BluetoothSideEffects on LifecycleAction.ChangeToVisible, starting from a loading state
 * whose enabled flag is the opposite of the adapter's. It then replays the dispatched actions
 * through GlobalReducer to check that the state ends with the adapter's value and loading cleared.
 */
package bluetooth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleAction
import app.redux.ActionDispatcher
import device.BluetoothHelper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.runMiddleware
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothSideEffectsTest {

    @Test
    fun comingToTheForegroundReadsTheAdapterIntoTheState() {
        val helper = BluetoothHelper(ApplicationProvider.getApplicationContext())
        val dispatcher = ActionDispatcher()
        val sent = java.util.concurrent.CopyOnWriteArrayList<ReduxAction>()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        // Starting from the inverted value means the final check passes only if the dispatched
        // value replaces the stored one.
        val before = GlobalState(bluetoothState = BluetoothState(isEnabled = !helper.isEnabled(), isLoading = true))

        runMiddleware(BluetoothSideEffects(helper, dispatcher), before, LifecycleAction.ChangeToVisible("test"))
        // The dispatcher's collector runs on another thread: wait for what it records.
        val deadline = System.currentTimeMillis() + 10_000
        // The poll gives up after 10 seconds, and the equality check below then fails with an
        // empty list.
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertEquals(listOf(BluetoothAction.StateChanged(helper.isEnabled())), sent)
        // Each recorded action is applied in order to the starting state.
        val after = sent.fold(before) { state, action -> GlobalReducer()(state, action) }
        assertEquals(BluetoothState(isEnabled = helper.isEnabled(), isLoading = false), after.bluetoothState)
    }
}
