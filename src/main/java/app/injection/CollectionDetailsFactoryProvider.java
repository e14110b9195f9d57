/*
 * Dagger provider whose get returns a fresh CollectionDetailsInjectorFactory, wired to the held
 * home activity subcomponent's app component and self reference.
 */
package app.injection;

public final class CollectionDetailsFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public CollectionDetailsFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * No instance is cached, so repeated calls give distinct factories.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new CollectionDetailsInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
