/*
 * Attaches AppModeLifecycleObserver to a lifecycle driven by hand and checks the first action
 * dispatched after each state change. The observer is given a real ActionDispatcher and a
 * BluetoothStateReceiver whose context and dispatcher are assigned directly. Moving to STARTED
 * must give ChangeToVisible, and moving back to CREATED must give ChangeToBackground with
 * MINIMIZED, both keyed by the observer's toString().
 */
package app.consent

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.coroutines.DispatcherSet
import app.lifecycle3.LifecycleAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModeLifecycleObserverTest {

    @Test
    fun homeScreenShownAndHiddenIsDispatchedAsVisibleThenMinimized() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val dispatcher = ActionDispatcher()
        // The receiver's context and dispatcher are plain fields, filled here before the observer
        // receives it.
        val receiver = BluetoothStateReceiver().apply {
            context = RuntimeEnvironment.getApplication()
            actionDispatcher = dispatcher
        }
        val observer = AppModeLifecycleObserver(dispatcher, receiver)
        // createUnsafe skips the main-thread check, so the state can be changed from runBlocking's
        // thread.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(observer)
        // Each action is awaited before the next event, since both are sent from the IO pool.
        val visible = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.first() }
        // Going from INITIALIZED to STARTED delivers ON_CREATE and then ON_START to the observer.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        // If no action arrives within 5,000 ms, the test fails instead of hanging.
        val shown = withTimeout(5_000) { visible.await() }
        val background = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.first() }
        // Going from STARTED down to CREATED delivers ON_STOP.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        val hidden = withTimeout(5_000) { background.await() }

        assertEquals(LifecycleAction.ChangeToVisible(observer.toString()), shown)
        assertEquals(LifecycleAction.ChangeToBackground(observer.toString(), BackgroundModeSource.MINIMIZED), hidden)
        // Moving to DESTROYED delivers ON_DESTROY; nothing about its effect is asserted.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
    }
}
