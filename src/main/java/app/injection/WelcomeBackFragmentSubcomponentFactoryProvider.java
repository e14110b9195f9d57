/*
 * Returns a new WelcomeBackFragmentSubcomponentFactory on each get, passing the subcomponent's
 * appComponent and the subcomponent object itself. Repeated calls yield distinct factories with
 * the same dependencies.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelcomeBackFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public WelcomeBackFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new WelcomeBackFragmentSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl);
    }
}
