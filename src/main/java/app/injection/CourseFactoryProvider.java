/*
 * Returns, on every get call, a new CourseInjector built from the HomeActivitySubcomponentImpl
 * given at construction, passing on its appComponent and self field; nothing is cached between
 * calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class CourseFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public CourseFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        return new CourseInjector(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
