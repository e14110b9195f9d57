package telemetry;

import android.content.Context;

import app.client.TelemetryData;
import app.features.Feature;
import app.injection.MealPlanStoriesFragmentInjector;
import app.remote.TelemetryFeatures;
import app.signin.RequestBuilder;
import app.tasks.Result;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.b_2;

public final class TelemetryClient extends b_2 {
    public static final a_2 API;

    static {
        // Key and factory are created once during static initialization. API pairs them under the
        // name "ClientTelemetry.API", so every TelemetryClient shares them.
        a_2.g_2 clientKey = new a_2.g_2<>();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        API = new a_2<>("ClientTelemetry.API", telemetryClientFactory, clientKey);
    }

    public TelemetryClient(Context context, a_2 api, a_2.d_2 options, b_2.a_2 settings) {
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
        return b(2, builder.build());
    }
}
