/*
 * Creates an injector for the consent fragment. Its provider is an instance factory around one
 * consent view-model factory, which is built from uiEffectsProvider, reusableScope and a consent
 * provider factory over the action dispatcher.
 */
package app.injection;

import app.compose.consent.ConsentProviderFactory;
import app.compose.consent.ConsentViewModelFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide.IntercomConsentFragment;
import dagger.android.AndroidInjector;

public final class IntercomConsentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public IntercomConsentInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((IntercomConsentFragment) obj).getClass();
        IntercomConsentInjector intercomConsentInjector = new IntercomConsentInjector();
        // Because the object is wrapped with InstanceFactory.create, this injector's provider
        // returns that same object on every get.
        intercomConsentInjector.provider = dagger.internal.InstanceFactory.create(new app.compose.consent.IntercomConsentViewModelFactoryImpl(new ConsentViewModelFactory(component.uiEffectsProvider, component.reusableScope, new ConsentProviderFactory(component.actionDispatcherProvider, 0))));
        return intercomConsentInjector;
    }
}
