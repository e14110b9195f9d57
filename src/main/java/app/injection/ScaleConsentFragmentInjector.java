package app.injection;

import com.jalvivo.obvibex.featurescales.screens.consent.scale.ScaleConsentFragment;
import app.goals.ui.ScaleConsentStoreFactory;
import dagger.android.AndroidInjector;

/**
 * Sets the scale consent fragment's store provider: the injecting half of ScaleConsentMembersInjector
 * (merged there with a purchases reducer, left out; its reduce half runs in PurchasesStoreMiddleware).
 */
public final class ScaleConsentFragmentInjector implements AndroidInjector<ScaleConsentFragment> {
    public final ScaleConsentStoreFactory storeFactory;

    public ScaleConsentFragmentInjector(ScaleConsentStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    public void inject(ScaleConsentFragment instance) {
        instance.viewModelProvider = storeFactory;
    }
}
