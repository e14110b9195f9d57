/*
 * Dagger provider that returns a newly built MyProfileFragmentInjectorFactory on every get. The
 * factory is tied to the app component and self reference of the held home activity subcomponent.
 */
package app.injection;

public final class MyProfileFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public MyProfileFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * No caching happens here.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new MyProfileFragmentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
