/*
 * Provider that builds a new HeartRateStatsDashboardFragmentSubcomponentFactory on every get call
 * from the subcomponent's appComponent and self fields; callers must cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider05 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider05(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new HeartRateStatsDashboardFragmentSubcomponentFactory(appModule.appComponent, appModule.self);
    }
}
