/*
 * Reacts to the adapter reporting the off state by walking the manager's shared list of client
 * addresses. For each address the manager still reports as connected, it sets that address's state
 * entry to 0 and asks the manager to disconnect it. All state it reads or changes belongs to the
 * GattClientManager passed in.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.CopyOnWriteArrayList;

import app.logging2.LogUtil;
import bluetoothstate.BluetoothStateCallback;

public final class BluetoothOffDisconnector extends BluetoothStateCallback {
    public final GattClientManager manager;

    public BluetoothOffDisconnector(GattClientManager gattClientManager) {
        this.manager = gattClientManager;
    }

    @Override
    public final void onBluetoothStateChanged(int i) {
        GattClientManager gattClientManager = this.manager;
        CopyOnWriteArrayList<String> copyOnWriteArrayList = gattClientManager.clientAddresses;
        // 10 is BluetoothAdapter.STATE_OFF
        if (i == 10 && copyOnWriteArrayList != null && (!copyOnWriteArrayList.isEmpty())) {
            LogUtil.logVerboseIf(gattClientManager.logEnabled, "Bluetooth is turned off, disconnect all client connections");
            // The copy-on-write list iterates over a snapshot, so addresses added or removed
            // during the loop do not disturb it.
            for (String next : copyOnWriteArrayList) {
                // The handle is looked up before the connection check, so it is fetched even for
                // addresses that are then skipped.
                BluetoothGatt bluetoothGatt = gattClientManager.getBluetoothGatt(next);
                if (gattClientManager.isClientConnected(next)) {
                    gattClientManager.stateMap.put(next, 0);
                    gattClientManager.disconnect(next, bluetoothGatt, 0, 0);
                }
            }
        }
    }
}
