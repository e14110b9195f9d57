/*
 * Provider that builds a new GiftPurchaseFragmentInjectorFactory on every get call from the
 * subcomponent's appComponent and self fields; callers must cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider12 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider12(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new GiftPurchaseFragmentInjectorFactory(appModule.appComponent, appModule.self);
    }
}
