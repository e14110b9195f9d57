/*
 * Tracks and drives bonding with one Bluetooth device, publishing the state as a StateFlow.
 * ensureBonded syncs the flow from the device, re-registers a BondStateReceiver whose broadcasts
 * call refreshBondState, starts bonding when needed, then suspends until the flow leaves Bonding.
 * The receiver field and the flow are shared state, and reset unregisters the receiver and sets
 * NotBonded.
 */
package ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jalvivo.obvibex.ble.BondingFailedException
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

class BleBondingManager(private val context: Context) {

    /**
     * Starts as NotBonded, and only refreshBondState, ensureBonded and reset write to it.
     */
    private val statusFlow = MutableStateFlow<BleBondStatus>(BleBondStatus.NotBonded)
    val status: StateFlow<BleBondStatus> = statusFlow.asStateFlow()

    /**
     * Holds at most one registered receiver, which each ensureBonded call replaces and reset
     * clears.
     */
    private var receiver: BondStateReceiver? = null

    /**
     * Triggers bonding if required and waits until bonding completes (or fails).
     */
    @SuppressLint("MissingPermission")
    suspend fun ensureBonded(device: BluetoothDevice) {
        refreshBondState(device)

        // Drops the previous call's receiver so broadcasts for an earlier device stop updating
        // this flow; a failed unregister is logged, not thrown.
        receiver?.let {
            runCatching { context.unregisterReceiver(it) }.onFailure { Timber.e(it) }
        }
        receiver = null

        // The receiver is registered before createBond so bond-state broadcasts caused by the
        // request are caught.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            val newReceiver = BondStateReceiver(device, this)
            receiver = newReceiver
            context.registerReceiver(
                newReceiver,
                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            )
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission bonding can't be observed.
            return
        }

        when (device.bondState) {
            BluetoothDevice.BOND_BONDED -> {
                statusFlow.value = BleBondStatus.Bonded
                return
            }

            BluetoothDevice.BOND_BONDING -> {
                // Already bonding; wait for the result below.
            }

            else -> {
                // False means the request was not started, so there would be no broadcast to wait
                // for.
                val requested = device.createBond()
                if (!requested) {
                    throw IllegalStateException("Failed to start bonding (createBond() returned false)")
                }
                statusFlow.value = BleBondStatus.Bonding
            }
        }

        // Suspends until a receiver-driven refresh sets Bonded or NotBonded; for example,
        // BOND_BONDING followed by BOND_NONE ends here as NotBonded and raises
        // BondingFailedException.
        val result = status.first { it != BleBondStatus.Bonding }
        if (result == BleBondStatus.NotBonded) {
            throw BondingFailedException()
        }
    }

    @SuppressLint("MissingPermission")
    fun refreshBondState(device: BluetoothDevice) {
        // Without BLUETOOTH_CONNECT the state is reported as NotBonded rather than read from the
        // device.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            statusFlow.value = BleBondStatus.NotBonded
            return
        }
        statusFlow.value = when (device.bondState) {
            BluetoothDevice.BOND_BONDED -> BleBondStatus.Bonded
            BluetoothDevice.BOND_BONDING -> BleBondStatus.Bonding
            else -> BleBondStatus.NotBonded
        }
    }

    fun reset() {
        receiver?.let { runCatching { context.unregisterReceiver(it) }.onFailure { Timber.e(it) } }
        receiver = null
        statusFlow.value = BleBondStatus.NotBonded
    }
}
