/*
 * Reads model JSON and its request time from the MODEL_STORE preferences, reuses it when recent or
 * fetches through modelManager.d(), saves a fetched result with the current time, then passes the
 * models to modelManager.a and calls modelManager.c.
 */
package facebook.modelstore;

import android.content.SharedPreferences;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;

import app.fensatix.FensaTix;

import org.json.JSONObject;

/**
 * Loads the stored models, fetches again when they are stale, then applies them. Nothing runs
 * while FensaTix reports ModelManager as tracked.
 */
public final class ModelStoreLoader implements Runnable {
    @Override
    public final void run() {
        JSONObject models;
        ModelManager modelManager = ModelManager.a;
        if (!FensaTix.isTracked(ModelManager.class)) {
            try {
                SharedPreferences sharedPreferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                String string = sharedPreferences.getString("models", (String) null);
                // A missing or empty string yields an empty object, which forces a fetch because
                // reuse needs models.length() != 0.
                if (string != null && string.length() != 0) {
                    models = new JSONObject(string);
                } else {
                    models = new JSONObject();
                }
                // 0 marks that no request time was stored; the reuse check rejects a zero
                // timestamp, so that case also fetches.
                long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0);
                // Stored models younger than three days are used without a new request
                cached: {
                    // Reuse needs all of: the ModelRequest feature on, a non-empty cache,
                    // modelManager not tracked, a non-zero timestamp, and an age under 259200000
                    // ms (3 × 24 × 3600 × 1000). Example: a two-day-old timestamp gives 172800000
                    // < 259200000, so the break skips the fetch.
                    if (FeatureManager.b(FeatureManager.Feature.ModelRequest) && models.length() != 0) {
                        modelManager.getClass();
                        if (!FensaTix.isTracked(modelManager) && requestTimestamp != 0) {
                            try {
                                if (System.currentTimeMillis() - requestTimestamp < 259200000) {
                                    break cached;
                                }
                            } catch (Throwable throwable) {
                                // A failure during the age check is reported and falls through to
                                // a fetch, not to reuse.
                                FensaTix.report(modelManager, throwable);
                            }
                        }
                    }
                    models = modelManager.d();
                    // A null fetch result ends run() with nothing applied, leaving the stored
                    // models and timestamp as they were.
                    if (models == null) {
                        return;
                    }
                    // apply() writes asynchronously; the saved time is when the fetch returned,
                    // which starts the next three-day window.
                    sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                }
                // The cached and fetched paths both arrive here, with a called on the models
                // before c.
                modelManager.a(models);
                modelManager.c();
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Exceptions such as a JSONException from malformed stored text are swallowed by
                // the catch above; only other Throwables, such as Errors, are reported here.
                FensaTix.report(ModelManager.class, throwable);
            }
        }
    }
}
