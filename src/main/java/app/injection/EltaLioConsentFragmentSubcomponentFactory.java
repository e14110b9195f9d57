/*
 * Builds a fresh injector for the EltaLio consent fragment on each create. Its provider field gets
 * an InstanceFactory around a ConsentStoreFactoryImpl, which is fed ConsentStoreDeps holding the
 * component's store provider and a ConsentViewStateMapper over the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.consent.EltaLioConsentFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import onboarding.eltalio.consent.ConsentStoreDeps;
import onboarding.eltalio.consent.ConsentStoreFactoryImpl;
import eltalio.ConsentViewStateMapper;

public final class EltaLioConsentFragmentSubcomponentFactory implements
    AndroidInjector.Factory<EltaLioConsentFragment> {

    public final AppComponent component;

    public EltaLioConsentFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<EltaLioConsentFragment> create(
        final EltaLioConsentFragment fragment) {
        // A null fragment throws NullPointerException here, before anything is built.
        Objects.requireNonNull(fragment);
        EltaLioConsentMembersInjector injector = new EltaLioConsentMembersInjector();
        // InstanceFactory hands back this same store factory on every get, so one injector never
        // builds a second one.
        injector.provider = dagger.internal.InstanceFactory.create(
            new ConsentStoreFactoryImpl(new ConsentStoreDeps(this.component.storeProvider,
                new ConsentViewStateMapper(this.component.actionDispatcherProvider))));
        return injector;
    }
}
