package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import app.signin.ConnectionCallbacks;
import app.signin.ConnectionFailedListener;

import com.google.android.gms.common.api.Api;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // obj carries the API options. It must be a TelemetryLoggingOptions, or the cast throws
        // ClassCastException before any client is built.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) obj, connectionCallbacks, connectionFailedListener);
    }
}
