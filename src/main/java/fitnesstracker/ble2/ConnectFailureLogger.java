/*
 * Connection-failure callback that writes the numeric failure status to the static Logger2 tree
 * under the FitnessTracker tag.
 */
package fitnesstracker.ble2;

import android.bluetooth.BluetoothDevice;

import bluetooth.ConnectionFailCallback;

import logging.Logger2;

public final class ConnectFailureLogger implements ConnectionFailCallback {
    @Override
    public final void onFailed(int i, BluetoothDevice bluetoothDevice) {
        Logger2.LogTree logTree = Logger2.tree;
        logTree.setTag("FitnessTracker");
        // For example, status 133 is logged as "Connect failed with status: 133".
        logTree.log("Connect failed with status: " + i);
    }
}
