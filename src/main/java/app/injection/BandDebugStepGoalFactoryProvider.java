/*
 * Returns, on every get call, a new BandDebugStepGoalFragmentInjectorFactory built from the
 * HomeActivitySubcomponentImpl given at construction, passing on its appComponent and its self
 * field.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandDebugStepGoalFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public BandDebugStepGoalFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        // Nothing is cached, so each call yields a distinct factory.
        return new BandDebugStepGoalFragmentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
