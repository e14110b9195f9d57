package app.platform;

import android.os.Handler;
import android.os.Looper;

/**
 Handler that delivers tasks on specific looper.
 **/
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    /**
     * The callback sees each message first; returning true stops the handler's own handleMessage.
     */
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

}
