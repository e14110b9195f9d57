/*
 * Thin binder proxy that passes its IBinder and descriptor string unchanged to ProxyBase.
 */
package app.fitness.internal;

import android.os.IBinder;

public final class DataSourcesProxy extends ProxyBase {
    public DataSourcesProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
