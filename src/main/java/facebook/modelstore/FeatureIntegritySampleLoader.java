/*
 * Turns FeatureIntegrity on and sets its sample flag from the SDK gatekeeper for the current
 * application id, with false as the default. Each nested block is skipped while FensaTix reports
 * its class as tracked. A Throwable inside a block is passed to FensaTix.report under that block's
 * class rather than propagated.
 */
package facebook.modelstore;

import com.facebook.appevents.ml.ModelManager;

import app.fensatix.FensaTix;

import integrity.FeatureIntegrity;

public final class FeatureIntegritySampleLoader implements Runnable {
    @Override
    public final void run() {
        if (!FensaTix.isTracked(ModelManager.class)) {
            try {
                FeatureIntegrity integrity = FeatureIntegrity.INSTANCE;
                if (!FensaTix.isTracked(FeatureIntegrity.class)) {
                    try {
                        // enabled is set before the gatekeeper lookup, so it stays true even if
                        // that lookup throws.
                        FeatureIntegrity.enabled = true;
                        FeatureIntegrity.sampleEnabled = com.facebook.internal.FetchedAppGateKeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", com.facebook.FacebookSdk.getApplicationId(), false);
                    } catch (Throwable throwable) {
                        FensaTix.report(FeatureIntegrity.class, throwable);
                    }
                }
            } catch (Throwable throwable) {
                FensaTix.report(ModelManager.class, throwable);
            }
        }
    }
}
