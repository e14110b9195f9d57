/*
 * Calls jj.e_2.a() only when FeatureManager reports the feature enabled; when it is disabled,
 * nothing happens.
 */
package app.progress3;

import com.facebook.internal.FeatureManager;

public final class InitFeatureCallback implements FeatureManager.Callback {
    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        com.facebook.FacebookSdk instance = com.facebook.FacebookSdk.INSTANCE;
        if (enabled) {
            jj.e_2.a();
        }
    }
}
