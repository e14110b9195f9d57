/*
 * Turns a Bluetooth write response code into a PPScaleSendState and hands it to the stored
 * handler.
 */
package app.blesend;

import com.dornenex.bluetooth.library.connect.response.BleWriteResponse;
import com.dornenex.ppbase.util.Logger;
import com.norveto.ppscale.vo.PPScaleSendState;

public final class WriteResponseCallback implements BleWriteResponse {
    public final ScaleSendStateHandler callback;

    public WriteResponseCallback(ScaleSendStateHandler ppScaleSendStateCallback) {
        this.callback = ppScaleSendStateCallback;
    }

    @Override
    public final void onResponse(int code) {
        PPScaleSendState state;
        // Only code 0 counts as success. Any other code, negative or positive, is logged and
        // becomes PP_SEND_FAIL, and the handler is called exactly once in either case.
        if (code == 0) {
            Logger.d("sendMessageResponse send success ---------");
            state = PPScaleSendState.PP_SEND_SUCCESS;
        } else {
            Logger.d("sendMessageResponse fail code = " + code);
            state = PPScaleSendState.PP_SEND_FAIL;
        }
        this.callback.invoke(state);
    }
}
