/*
 * Provider that builds a new CalorieTrackerInfoSubcomponentFactory on every get call from the
 * subcomponent's appComponent and self fields; callers must cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider08 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider08(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new CalorieTrackerInfoSubcomponentFactory(appModule.appComponent, appModule.self);
    }
}
