/*
 * Dagger provider that creates a FitnessActivityLevelInjectorFactory on each get call from the
 * held home activity subcomponent.
 */
package app.injection;

public final class FitnessActivityLevelFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public FitnessActivityLevelFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Both the app component and self are read from the subcomponent at call time and passed on
     * unchanged.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new FitnessActivityLevelInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
