/*
 * Builds the members injector for a BandConsentFragment. Each create() makes a new injector
 * holding a new ConsentStoreFactory, which combines the UI-effects provider, the component's
 * reusableScope and a new BandConsentViewStateMapper.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.consent.provide.BandConsentFragment;
import dagger.android.AndroidInjector;
import belnetia.BandConsentViewStateMapper;
import app.state2.ConsentStoreFactory;

public final class BandConsentFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BandConsentFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((BandConsentFragment) instance).getClass();
        BandConsentMembersInjector membersInjector = new BandConsentMembersInjector();
        // The mapper receives the action-dispatcher provider itself rather than a dispatcher taken
        // from it, and the constant 1 is passed as given.
        ConsentStoreFactory factory = new ConsentStoreFactory(component.uiEffectsProvider, component.reusableScope, new BandConsentViewStateMapper(component.actionDispatcherProvider, 1));
        membersInjector.consentFactory = factory;
        return membersInjector;
    }
}
