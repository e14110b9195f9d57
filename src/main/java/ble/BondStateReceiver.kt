/*
 * Listens for bond-state broadcasts and ignores any whose device address differs. When the address
 * matches, it has the owning BleBondingManager re-read that device's bond state, so ensureBonded's
 * wait can finish.
 */
package ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BondStateReceiver(
    private val device: BluetoothDevice,
    private val owner: BleBondingManager,
) : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) return
        val changedDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            ?: return
        if (changedDevice.address != device.address) return
        owner.refreshBondState(device)
    }
}
