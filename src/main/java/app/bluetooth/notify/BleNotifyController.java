/*
 * Holds the target service UUID, characteristic UUID and characteristic list for a BLE notify
 * subscription, with a response object that forwards each notification's bytes to the inherited
 * executor as a ReceivedDataRunnable.
 */
package app.bluetooth.notify;

import com.dornenex.bluetooth.library.connect.response.BleNotifyResponse;
import com.dornenex.bluetooth.library.model.BleGattCharacter;
import com.dornenex.ppbase.util.Logger;

import app.bluetooth.BleController;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class BleNotifyController extends BleController {
    public List<? extends BleGattCharacter> characteristics;
    public UUID characteristicUuid;
    public UUID serviceUuid;
    /**
     * Anonymous listener bound to this controller: notification payloads are queued on the
     * executor, while response codes are only logged.
     */
    public final BleNotifyResponse notifyResponse = new BleNotifyResponse() {
        @Override // com.dornenex.bluetooth.library.connect.response.BleNotifyResponse
        public final void onNotify(UUID uUID, UUID uUID2, byte[] bArr) {
            BleNotifyController bleNotifyController = BleNotifyController.this;
            Executor executor = bleNotifyController.executor;
            // With no executor set, the payload is dropped.
            if (executor != null) {
                executor.execute(new ReceivedDataRunnable(bleNotifyController, bArr));
            }
        }

        @Override // com.dornenex.bluetooth.library.connect.response.BleNotifyResponse
        public final void onResponse(int i) {
            Logger.d("bleNotifyResponse code: " + i);
        }
    };
}
