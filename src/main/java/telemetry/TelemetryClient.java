/*
 * Google Play services client for sending client telemetry. The static API pairs a new client key
 * with TelemetryClientFactory, which builds the service connection. fetchTelemetry wraps the given
 * TelemetryData in a task call and submits it as a best-effort write, returning the resulting
 * Task.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.Feature;
import app.injection.MealPlanStoriesFragmentInjector;
import app.remote.TelemetryFeatures;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class TelemetryClient extends GoogleApi {
    public static final Api API;

    static {
        // The key and API are made once at class initialisation, so every user of API shares one
        // key.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        API = new Api<>("ClientTelemetry.API", telemetryClientFactory, clientKey);
    }

    public TelemetryClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    public final Task fetchTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // The request declares only the client-telemetry feature and does not auto-resolve it.
        builder.setFeatures(new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE});
        builder.setAutoResolveMissingFeatures(false);
        // The telemetry data travels on this object's presenterProvider field, and this object is
        // what the builder runs.
        MealPlanStoriesFragmentInjector mealPlanStoriesFragmentInjector = new MealPlanStoriesFragmentInjector();
        mealPlanStoriesFragmentInjector.presenterProvider = telemetryData;
        builder.run(mealPlanStoriesFragmentInjector);
        // The returned Task reports the outcome of the submitted call.
        return doBestEffortWrite(builder.build());
    }
}
