/*
 * Dagger provider that produces a LocationBottomSheetDialogInjectorFactory on each get. It passes
 * along the app component and self reference of its home activity subcomponent.
 */
package app.injection;

public final class LocationBottomSheetFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public LocationBottomSheetFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Each call makes a fresh factory, and none is kept between calls.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new LocationBottomSheetDialogInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
