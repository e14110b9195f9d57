/*
 * Each get builds a new PlanRestartConfirmationModalFragmentInjectorFactory from the held
 * subcomponent's appComponent and self fields. Nothing is cached, so callers receive separate
 * factories that share those two dependencies.
 */
package app.injection;

import dagger.internal.Provider;

public final class PlanRestartConfirmationModalFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public PlanRestartConfirmationModalFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new PlanRestartConfirmationModalFragmentInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
