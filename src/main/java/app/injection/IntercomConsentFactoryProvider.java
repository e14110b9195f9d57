/*
 * Dagger provider that builds a consent injector factory for the home activity subcomponent it
 * holds, once per get call.
 */
package app.injection;

public final class IntercomConsentFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public IntercomConsentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Nothing is memoized here, so each lookup yields its own factory instance.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new IntercomConsentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
