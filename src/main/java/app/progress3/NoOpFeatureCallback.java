package app.progress3;

import com.facebook.internal.FeatureManager;

/**
 * Reads com.facebook.FacebookSdk.INSTANCE but does nothing with it, whatever enabled is.
 */
public final class NoOpFeatureCallback implements FeatureManager.Callback {
    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        com.facebook.FacebookSdk instance = com.facebook.FacebookSdk.INSTANCE;
    }
}
