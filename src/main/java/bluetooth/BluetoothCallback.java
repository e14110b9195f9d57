/*
 * Listener contract with six methods for device connection, bond and state events; each receives
 * the affected BluetoothDevice, marked non-null, and two of them also receive an int state.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public interface BluetoothCallback {
    void onDeviceConnected(@NonNull BluetoothDevice device);
    void onDeviceDisconnected(@NonNull BluetoothDevice device);
    void onDeviceBondStateChanged(int bondState, @NonNull BluetoothDevice device);
    void onDeviceBonded(@NonNull BluetoothDevice device);
    void onDeviceBondFailed(@NonNull BluetoothDevice device);
    void onDeviceStateChanged(int state, @NonNull BluetoothDevice device);
}
