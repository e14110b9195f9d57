package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new GiftPurchaseFragmentInjectorFactory. The result is typed Object, so
 * callers must cast it.
 */
public final class DependencyProvider12 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider12(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new GiftPurchaseFragmentInjectorFactory(appModule.first, appModule.second);
    }
}
