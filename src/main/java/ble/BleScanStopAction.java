/*
 * A callback that logs a stop message under the BleScanner tag and then stops the scan tied to the
 * held callback. stopScan must receive the same callback object that started the scan for that
 * scan to end.
 */
package ble;

import android.bluetooth.le.BluetoothLeScanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logger;

public final class BleScanStopAction implements Function0 {
    public final BluetoothLeScanner scanner;
    public final ScanResultCallback callback;

    public BleScanStopAction(BluetoothLeScanner bluetoothLeScanner, ScanResultCallback scanResultCallback) {
        this.scanner = bluetoothLeScanner;
        this.callback = scanResultCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Logger.Tree tree = Logger.log;
        // The tag is set on the shared tree just before the log call, so this message carries it.
        tree.setTag("BleScanner");
        tree.log("stop scan");
        this.scanner.stopScan(this.callback);
        return Unit.INSTANCE;
    }
}
