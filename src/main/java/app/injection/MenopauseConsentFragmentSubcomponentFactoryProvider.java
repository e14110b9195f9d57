/*
 * Returns a newly built MenopauseConsentFragmentSubcomponentFactory from each get, using the home
 * activity subcomponent's appComponent and self fields; calls share no instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class MenopauseConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public MenopauseConsentFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MenopauseConsentFragmentSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
