/*
 * Supplies a new WithdrawPrenatalAnalyticsConsentFragmentInjectorFactory on each get() call, built
 * from the held subcomponent's appComponent and the subcomponent itself; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class ActivityDataProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public ActivityDataProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new WithdrawPrenatalAnalyticsConsentFragmentInjectorFactory(module.appComponent, module);
    }
}
