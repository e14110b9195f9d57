/*
 * Turns Bluetooth adapter on/off broadcasts into redux actions. Three owners each mark their own
 * lifecycle state and register the receiver on the injected context when they start: primary,
 * secondary, and the register/unregister pair. A stop call marks its owner destroyed but
 * unregisters only when all three states are DESTROYED, so one owner stopping never cuts off the
 * others. A failed unregister is logged rather than propagated, and onReceive hands each dispatch
 * to launchAsync.
 */
package com.jalvivo.obvibex.bracelets.receivers

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import analytics.bracelet.BandAction2
import bluetooth.BluetoothAction
import app.bracelet.model.DisconnectReason
import app.redux.ActionDispatcher
import javax.inject.Inject
import app.injection.android.InjectingReceiver
import broadcast.launchAsync
import timber.log.Timber

class BluetoothStateReceiver : InjectingReceiver() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    // Two owners register this receiver; it is unregistered only once both are destroyed.
    private var primaryState = BluetoothStateReceiver.LifecycleState.DESTROYED
    private var secondaryState = BluetoothStateReceiver.LifecycleState.DESTROYED
    // The band notification service registers it too, as a third owner.
    private var serviceState = BluetoothStateReceiver.LifecycleState.DESTROYED

    fun startPrimary() {
        primaryState = BluetoothStateReceiver.LifecycleState.CREATED
        context.registerReceiver(
            this,
            IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        )
    }

    fun stopPrimary() {
        primaryState = BluetoothStateReceiver.LifecycleState.DESTROYED
        // primaryState is now DESTROYED, so the check passes only when all three are destroyed.
        // For example, if primary stops while serviceState is CREATED, the receiver stays
        // registered.
        if (secondaryState == primaryState && serviceState == primaryState) {
            try {
                context.unregisterReceiver(this)
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }
    }

    fun startSecondary() {
        secondaryState = BluetoothStateReceiver.LifecycleState.CREATED
        context.registerReceiver(
            this,
            IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        )
    }

    fun stopSecondary() {
        secondaryState = BluetoothStateReceiver.LifecycleState.DESTROYED
        if (primaryState == secondaryState && serviceState == secondaryState) {
            try {
                context.unregisterReceiver(this)
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }
    }

    fun register() {
        serviceState = BluetoothStateReceiver.LifecycleState.CREATED
        context.registerReceiver(
            this,
            IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        )
    }

    fun unregister() {
        serviceState = BluetoothStateReceiver.LifecycleState.DESTROYED
        // Like stopPrimary: this unregisters only when the other two owners are destroyed too.
        if (primaryState == serviceState && secondaryState == serviceState) {
            try {
                context.unregisterReceiver(this)
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The comparison is exact and case-sensitive. A null action makes the nullable equals
        // return false, so such intents are ignored.
        if (intent.action.equals(BluetoothAdapter.ACTION_STATE_CHANGED, ignoreCase = false)) {
            // TURNING_ON, TURNING_OFF and the ERROR default match no branch and dispatch nothing.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> launchAsync {
                    actionDispatcher.dispatch(BluetoothAction.StateChanged(true))
                }

                // Turning off dispatches the adapter-down state first, then a band disconnect with
                // LostConnection, in the same async block.
                BluetoothAdapter.STATE_OFF -> launchAsync {
                    actionDispatcher.dispatch(BluetoothAction.StateChanged(false))
                    actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnected(DisconnectReason.LostConnection))
                }
            }
        }
    }

    enum class LifecycleState {
        CREATED, DESTROYED
    }
}
