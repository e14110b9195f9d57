/*
 * Dagger provider that creates a ProfileBirthdayInjectorFactory on each get. It hands the factory
 * the app component and self reference from the home activity subcomponent it holds.
 */
package app.injection;

public final class ProfileBirthdayFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public ProfileBirthdayFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Repeat calls return distinct factory objects.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new ProfileBirthdayInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
