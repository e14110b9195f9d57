/*
 * Links a lifecycle owner's transitions to the Bluetooth state receiver and to app-mode actions.
 * Creation starts the receiver's primary registration, and destruction stops it and cancels the
 * coroutine scope. Start and stop each dispatch an AppModeAction on that scope. Both actions use
 * the observer's own toString() as the parent id, so events from the same instance carry matching
 * ids. After onDestroy cancels the scope, later launches never reach dispatch.
 */
package com.jalvivo.obvibex.base.initializers.bracelets

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appmode.AppModeAction
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import concurrency.AppExceptionHandler
import app.redux.ActionDispatcher
import injection.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class AppModeLifecycleObserver(
    private val bluetoothStateReceiver: BluetoothStateReceiver,
    private val actionDispatcher: ActionDispatcher
) : DefaultLifecycleObserver {

    private val scope = CoroutineScope(AppCoroutines.instance.getContext() + de1.d_2.c() + AppExceptionHandler)

    override fun onCreate(owner: LifecycleOwner) {
        bluetoothStateReceiver.startPrimary()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bluetoothStateReceiver.stopPrimary()
        scope.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Dispatch runs in a launched coroutine because lifecycle callbacks are not suspending, so
        // the callback returns before the action is handled.
        scope.launch {
            actionDispatcher.dispatch(AppModeAction.OnStart(this@AppModeLifecycleObserver.toString()))
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        scope.launch {
            // Every stop reported here is tagged as MINIMIZED, whatever caused it.
            actionDispatcher.dispatch(
                action = AppModeAction.OnStop(
                    parentId = this@AppModeLifecycleObserver.toString(),
                    source = BackgroundModeSource.MINIMIZED
                )
            )
        }
    }
}
