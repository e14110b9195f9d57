package app.injection;

import dagger.internal.Provider;

public final class ActivityDataProviderFactory implements Provider<Object> {
    public final AppModule module;

    public ActivityDataProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * Every get() builds a new WithdrawPrenatalAnalyticsConsentFragmentInjectorFactory from the
     * module's component and dependency.
     */
    @Override
    public final Object get() {
        return new WithdrawPrenatalAnalyticsConsentFragmentInjectorFactory(module.component, module.dependency);
    }
}
