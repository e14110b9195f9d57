// Stand-in for the band vendor SDK's com.renrilin.ukprotocollibary.WristbandScanCallback, which no registry
// serves: what WristbandManager.startScan tells of a scan. Holds only the callbacks the included code hears.
package com.renrilin.ukprotocollibary;

import android.bluetooth.BluetoothDevice;

public abstract class WristbandScanCallback {

    /** The scan has started. */
    public void onStartLeScan() {
    }

    /** The scan has ended: its period ran out, it was stopped, or it could not run. */
    public void onStopLeScan() {
    }

    /** A device answered the scan, with its signal strength and its raw scan record. */
    public void onWristbandDeviceFind(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }
}
