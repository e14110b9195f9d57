/*
 * Sends byte payloads to a Bluetooth characteristic using shared static settings: the client,
 * scale name and server UUID. sendMessageList returns without writing while client is null, so
 * client must be assigned before any send. mScaleName and mServerUuid are read again on each
 * write, so changing them affects the next send.
 */
package app.blesend;

import app.coroutines.AsyncRunner;
import app.coroutines.ThreadContexts;
import app.dispatch.DispatcherSet;
import app.scope.AppCoroutineScope;

import com.dornenex.bluetooth.library.BluetoothClient;
import com.dornenex.ppbase.util.Logger;
import com.norveto.ppscale.util.ByteUtil;

import java.util.UUID;

public final class BleSendManager {
    public static BluetoothClient client;
    public static int mCurrIndex;
    public static UUID mServerUuid;
    public static String mScaleName = "";
    public static final AppCoroutineScope scope = AsyncRunner.createScope(DispatcherSet.background);

    static {
        ThreadContexts.newSingleThreadContext("SingleThread");
    }

    public static final BleSendManager instance = new BleSendManager();

    public static void sendMessageList(UUID characterUuid, byte[] message, int index, ListWriteResponse sendStatusFunction) {
        // The message is turned into a string only when logging is enabled, so the conversion is
        // skipped otherwise.
        if (Logger.enabled) {
            Logger.v("sendMessageListResponse index:" + index + " writeData:" + ByteUtil.byteToString(message));
        }
        System.currentTimeMillis();
        // The field is copied to a local so that the null check and the write use the same
        // reference even if client changes in between.
        BluetoothClient iBleClient = client;
        if (iBleClient == null) {
            return;
        }
        iBleClient.write(mScaleName, mServerUuid, characterUuid, message, sendStatusFunction);
    }
}
