/*
 * Dagger provider that returns a fresh ProfilePhotoPreviewFragmentInjectorFactory on each get. The
 * factory is wired to the app component and self reference of its home activity subcomponent.
 */
package app.injection;

public final class ProfilePhotoPreviewFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public ProfilePhotoPreviewFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * The local copy only shortens the two field reads below.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new ProfilePhotoPreviewFragmentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
