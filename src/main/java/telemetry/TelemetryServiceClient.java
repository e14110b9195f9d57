/*
 * Connection client for the client-telemetry service, built by TelemetryClientFactory with the
 * caller's TelemetryLoggingOptions. Its overrides supply fixed strings, a fixed number, a feature
 * list and a true flag, turn a returned binder into a TelemetryBinderProxy, and pack the options'
 * API name into a Bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.client.ClientBase;
import app.client.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.Feature;
import app.remote.TelemetryFeatures;
import app.signin.ConnectionCallbacks;
import app.signin.ConnectionFailedListener;

import com.google.android.gms.common.api.GoogleApiClient;

public final class TelemetryServiceClient extends ClientBase {
    public final TelemetryLoggingOptions options;

    /**
     * The options are kept as given and read later by w; null options would make w throw
     * NullPointerException.
     */
    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, (GoogleApiClient.ConnectionCallbacks) connectionCallbacks, (GoogleApiClient.OnConnectionFailedListener) connectionFailedListener, 0);
        this.options = options;
    }

    @Override
    public final int k() {
        return 203400000;
    }

    @Override
    @NonNull
    public final String z() {
        // Same interface name that t queries and passes to each proxy, so these copies must stay
        // identical.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    public final String A() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean B() {
        return true;
    }

    @Override
    public final IInterface t(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in this process that already holds a TelemetryBinderProxy yields that object;
        // otherwise a new proxy wraps the binder with the same interface name.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryBinderProxy ? (TelemetryBinderProxy) localInterface : new TelemetryBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final Feature[] v() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle w() {
        TelemetryLoggingOptions telemetryOptions = this.options;
        Bundle bundle = new Bundle();
        String str = telemetryOptions.apiName;
        // A null API name leaves the bundle empty rather than storing a null "api" entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }
}
