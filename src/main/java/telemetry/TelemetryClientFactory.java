package telemetry;

import android.content.Context;
import android.os.Looper;

import app.client.ClientSettings;
import app.client.TelemetryOptions;
import app.signin.ConnectionCallbacks;
import app.signin.ConnectionFailedListener;

import com.google.android.gms.common.api.a_2;

public final class TelemetryClientFactory extends a_2.a_3 {
    @Override // com.google.android.gms.common.api.a_2.a_3
    public final a_2.f_2 b(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // obj carries the API options. It must be a TelemetryOptions, or the cast throws
        // ClassCastException before any client is built.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryOptions) obj, connectionCallbacks, connectionFailedListener);
    }
}
