/*
 * Dagger provider that hands out a new BandDebugPulseIntervalSubcomponentFactory on each get. The
 * factory is built from the app component and self reference of the held home activity
 * subcomponent.
 */
package app.injection;

public final class BandDebugPulseIntervalFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public BandDebugPulseIntervalFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * The subcomponent's fields are read when get runs, not when the provider is built.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new BandDebugPulseIntervalSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
