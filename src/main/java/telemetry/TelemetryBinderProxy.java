/*
 * Typed proxy for a telemetry service binder; every call is inherited from Proxy.
 */
package telemetry;

import android.os.IBinder;

import app.remote.Proxy;

public final class TelemetryBinderProxy extends Proxy {
    public TelemetryBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
