/*
 * Calls MlFeature.enable() unless FensaTix reports ModelManager as tracked, handing any Throwable
 * it raises to FensaTix.report under ModelManager instead of propagating it.
 */
package facebook.modelstore;

import com.facebook.appevents.ml.ModelManager;

import app.fensatix.FensaTix;

import mlfeatures.MlFeature;

public final class ModelManagerEnabler implements Runnable {
    @Override
    public final void run() {
        if (!FensaTix.isTracked(ModelManager.class)) {
            try {
                MlFeature.enable();
            } catch (Throwable throwable) {
                FensaTix.report(ModelManager.class, throwable);
            }
        }
    }
}
