/*
 * A Handler bound to the given Looper, optionally with a Handler.Callback, both passed straight to
 * Handler's constructors.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
