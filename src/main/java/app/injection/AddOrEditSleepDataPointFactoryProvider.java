/*
 * Returns, on every get call, a new AddOrEditSleepDataPointInjector built from the
 * HomeActivitySubcomponentImpl given at construction, passing on its appComponent and its self
 * field.
 */
package app.injection;

import dagger.internal.Provider;

public final class AddOrEditSleepDataPointFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public AddOrEditSleepDataPointFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        // Nothing is cached, so each call yields a distinct injector instance.
        return new AddOrEditSleepDataPointInjector(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
