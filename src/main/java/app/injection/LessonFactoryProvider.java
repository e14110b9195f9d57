/*
 * Dagger provider whose get constructs a new LessonFragmentSubcomponentFactory from the held home
 * activity subcomponent's app component and self reference.
 */
package app.injection;

public final class LessonFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public LessonFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * The subcomponent field is final, so every factory made here points at the same subcomponent.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new LessonFragmentSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
