/*
 * For each scale consent fragment, returns a new ScaleConsentFragmentInjector around a
 * ScaleConsentStoreFactory made from the UI effects provider, a ScaleConsentViewStateMapper over
 * the action dispatcher, and the store provider.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.consent.scale.ScaleConsentFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.goals.ui.ScaleConsentStoreFactory;
import scales.ScaleConsentViewStateMapper;

public final class ScaleConsentFragmentSubcomponentFactory implements
    AndroidInjector.Factory<ScaleConsentFragment> {
    public final AppComponent component;

    public ScaleConsentFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ScaleConsentFragment> create(final ScaleConsentFragment fragment) {
        // A null fragment throws NullPointerException; the fragment is not passed to the injector.
        Objects.requireNonNull(fragment);
        return new ScaleConsentFragmentInjector(new ScaleConsentStoreFactory(this.component.uiEffectsProvider,
            new ScaleConsentViewStateMapper(this.component.actionDispatcherProvider), this.component.storeProvider));
    }
}
