package telemetry;

import android.content.Context;

import app.client.TelemetryData;
import app.features.Feature;
import app.injection.MealPlanStoriesFragmentInjector;
import app.remote.TelemetryFeatures;
import app.signin.RequestBuilder;
import app.tasks.Result;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class TelemetryClient extends GoogleApi {
    public static final Api API;

    static {
        // Key and factory are created once during static initialization. API pairs them under the
        // name "ClientTelemetry.API", so every TelemetryClient shares them.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        API = new Api<>("ClientTelemetry.API", telemetryClientFactory, clientKey);
    }

    public TelemetryClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    public final Result fetchTelemetry(TelemetryData telemetryData) {
        RequestBuilder.Builder builder = RequestBuilder.builder();
        // The request declares only the client-telemetry feature and sets required to false.
        builder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE};
        builder.required = false;
        MealPlanStoriesFragmentInjector mealPlanStoriesFragmentInjector = new MealPlanStoriesFragmentInjector();
        // telemetryData reaches the request only through this injector's presenterProvider field.
        mealPlanStoriesFragmentInjector.presenterProvider = telemetryData;
        builder.injector = mealPlanStoriesFragmentInjector;
        return doBestEffortWrite(builder.build());
    }
}
