/*
 * Reacts to a disconnect by logging with the owner's tag, then asking the shared PPBluetoothKit
 * client to refresh its cache, clear requests and disconnect for the owner's device MAC, in that
 * order.
 */
package app.bluetooth.notify;

import com.dornenex.bluetooth.library.BluetoothClient;
import com.dornenex.ppbase.PPDeviceModel;
import com.dornenex.ppbase.util.Logger;
import com.norveto.ppscale.PPBluetoothKit;
import com.norveto.ppscale.vo.PPScaleSendState;

import callbacks.DisconnectCallback;

public final class DisconnectListener implements DisconnectCallback {
    /**
     * Controller that supplies the log tag and the device model whose MAC is used for all three
     * client calls.
     */
    public final BleNotifyController owner;

    public DisconnectListener(BleNotifyController bleNotifyController) {
        this.owner = bleNotifyController;
    }

    @Override // callbacks.DisconnectCallback
    public final void onDisconnected(PPScaleSendState pPScaleSendState) {
        String deviceMac;
        String deviceMac2;
        String deviceMac3;
        BleNotifyController bleNotifyController = this.owner;
        Logger.d(bleNotifyController.tag + " disConnect");
        BluetoothClient bluetoothClient2 = PPBluetoothKit.a;
        if (bluetoothClient2 != null) {
            PPDeviceModel pPDeviceModel4 = bleNotifyController.deviceModel;
            // A null device model makes the MAC null, and null is then passed to the client as is.
            if (pPDeviceModel4 != null) {
                deviceMac3 = pPDeviceModel4.getDeviceMac();
            } else {
                deviceMac3 = null;
            }
            bluetoothClient2.refreshCache(deviceMac3);
        }
        BluetoothClient bluetoothClient3 = PPBluetoothKit.a;
        if (bluetoothClient3 != null) {
            PPDeviceModel pPDeviceModel5 = bleNotifyController.deviceModel;
            if (pPDeviceModel5 != null) {
                deviceMac2 = pPDeviceModel5.getDeviceMac();
            } else {
                deviceMac2 = null;
            }
            bluetoothClient3.clearRequest(deviceMac2, 0);
        }
        BluetoothClient bluetoothClient4 = PPBluetoothKit.a;
        if (bluetoothClient4 != null) {
            PPDeviceModel pPDeviceModel6 = bleNotifyController.deviceModel;
            if (pPDeviceModel6 != null) {
                deviceMac = pPDeviceModel6.getDeviceMac();
            } else {
                deviceMac = null;
            }
            bluetoothClient4.disconnect(deviceMac);
        }
    }
}
