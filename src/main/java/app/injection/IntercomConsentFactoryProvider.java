package app.injection;

public final class IntercomConsentFactoryProvider implements dagger.internal.h_2<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public IntercomConsentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Every call builds a new IntercomConsentInjectorFactory from the subcomponent's appComponent
     * and self, read at call time.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new IntercomConsentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
