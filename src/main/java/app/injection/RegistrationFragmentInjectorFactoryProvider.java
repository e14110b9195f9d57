/*
 * Returns a new RegistrationFragmentInjectorFactory on each get. It passes the subcomponent object
 * itself, not its self field, together with its appComponent, and caches no instance between
 * calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class RegistrationFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public RegistrationFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new RegistrationFragmentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl);
    }
}
