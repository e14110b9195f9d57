/*
 * Turns lifecycle callbacks into app-mode actions and ties a Bluetooth receiver to the owner's
 * lifetime. onStart and onStop each launch a coroutine on a private IO scope that dispatches a
 * visible or background action tagged with this observer's toString(). onCreate starts the
 * receiver, and onDestroy stops it and then cancels the scope.
 */
package app.consent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.coroutines.AppCoroutineContext
import app.lifecycle3.LifecycleAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import app.coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AppModeLifecycleObserver(
    private val actionDispatcher: ActionDispatcher,
    private val bluetoothStateReceiver: BluetoothStateReceiver,
) : DefaultLifecycleObserver {

    private val scope: CoroutineScope

    init {
        // A SupervisorJob keeps one failed dispatch from cancelling the whole scope, so later
        // onStart and onStop launches still run.
        val job = SupervisorJob()
        // The dispatcher holder has to be set up before the scope is created
        DispatcherSet.instance
        scope = CoroutineScope(Dispatchers.IO + job + AppCoroutineContext.element)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Each dispatch runs in its own coroutine on Dispatchers.IO, so when visibility flips
        // quickly the visible and background actions are not guaranteed to reach the dispatcher in
        // callback order.
        scope.launch {
            actionDispatcher.dispatch(
                LifecycleAction.ChangeToVisible(this@AppModeLifecycleObserver.toString())
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        scope.launch {
            actionDispatcher.dispatch(
                LifecycleAction.ChangeToBackground(
                    this@AppModeLifecycleObserver.toString(),
                    BackgroundModeSource.MINIMIZED,
                )
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        bluetoothStateReceiver.startPrimary()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bluetoothStateReceiver.stopPrimary()

        // Once cancelled, coroutines launched on this scope do not run their bodies, so this
        // observer cannot be reused for a later owner after onDestroy.
        scope.cancel()
    }
}
