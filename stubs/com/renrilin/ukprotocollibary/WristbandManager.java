// Stand-in for the band vendor SDK's com.renrilin.ukprotocollibary.WristbandManager, which no registry
// serves. Holds only the members the included code calls: the process-wide instance, whether a band is
// connected, and the scan for bands. It talks to no band, so no band is ever connected; its scan runs over
// the phone's Bluetooth adapter for a fixed period and reports every device that answers.
package com.renrilin.ukprotocollibary;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class WristbandManager {

    /** How long one scan runs before the manager ends it. */
    private static final long SCAN_PERIOD_MILLIS = 10_000L;

    private static WristbandManager instance;

    private WristbandScanCallback scanCallback;
    private ScanCallback leScanCallback;
    private BluetoothLeScanner leScanner;
    private Handler handler;

    private WristbandManager() {
    }

    /** The one manager of the process, created on the first call. */
    public static synchronized WristbandManager getInstance(Context context) {
        if (instance == null) {
            instance = new WristbandManager();
        }
        return instance;
    }

    /** Whether a band is connected; the stand-in has none. */
    public boolean isConnected() {
        return false;
    }

    /**
     * Starts (enable true) or stops (false) a scan for bands. The callback hears onStartLeScan, each device that
     * answers, and onStopLeScan when the period ends or the scan is stopped; without an adapter that is on,
     * or without leave to scan, the scan ends at once.
     */
    public synchronized void startScan(boolean enable, WristbandScanCallback callback) {
        if (!enable) {
            // Only the scan that this callback hears is stopped; a newer scan goes on.
            if (callback == scanCallback) {
                stopScan();
            }
            return;
        }
        stopScan();
        scanCallback = callback;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            stopScan();
            return;
        }
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ScanRecord record = result.getScanRecord();
                callback.onWristbandDeviceFind(result.getDevice(), result.getRssi(), record == null ? new byte[0] : record.getBytes());
            }

            @Override
            public void onScanFailed(int errorCode) {
                stopScan();
            }
        };
        try {
            leScanner.startScan(leScanCallback);
        } catch (SecurityException noLeaveToScan) {
            leScanCallback = null;
            stopScan();
            return;
        }
        callback.onStartLeScan();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::stopScan, SCAN_PERIOD_MILLIS);
    }

    /** Ends the running scan, if any; its callback hears onStopLeScan. */
    public synchronized void stopScan() {
        WristbandScanCallback callback = scanCallback;
        scanCallback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (leScanCallback != null) {
            try {
                leScanner.stopScan(leScanCallback);
            } catch (SecurityException | IllegalStateException alreadyOff) {
                // The adapter went off or the leave was taken back: the scan has ended anyway.
            }
            leScanCallback = null;
        }
        if (callback != null) {
            callback.onStopLeScan();
        }
    }
}
