/*
 * Dagger provider whose get assembles a PoliciesComposeSubcomponentFactory from the held home
 * activity subcomponent's app component and self reference.
 */
package app.injection;

public final class PoliciesComposeFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public PoliciesComposeFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Each call yields a new factory, built from the subcomponent as it is read at that moment.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new PoliciesComposeSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
