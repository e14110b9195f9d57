/*
 * Binder proxy built on ProxyBase that is also typed as a ResultCallback.
 */
package app.fitness.internal;

import android.os.IBinder;

public final class ResultStatusProxy extends ProxyBase implements ResultCallback {
    public ResultStatusProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
