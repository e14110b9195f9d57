/*
 * Runnable that sends a byte array through a ServiceConfig only while that config reports a
 * connection. Otherwise it logs an error and drops the data.
 */
package app.blesend;

import app.bluetooth.callback.SendStateCallback;
import app.bluetooth.notify.DisconnectListener;

import com.dornenex.ppbase.util.Logger;

public final class SendMessageTask implements Runnable {
    public final ServiceConfig client;
    public final byte[] data;
    public final SendStateCallback responseListener;

    /**
     * The DisconnectListener is stored in the SendStateCallback field and is the listener passed
     * to sendMessage.
     */
    public SendMessageTask(ServiceConfig client, byte[] data, DisconnectListener responseListener) {
        this.client = client;
        this.data = data;
        this.responseListener = responseListener;
    }

    @Override
    public final void run() {
        if (this.client.isConnected()) {
            this.client.sendMessage(this.data, this.responseListener);
            return;
        }
        Logger.e("sendMessage fail because ble not connected ");
    }
}
