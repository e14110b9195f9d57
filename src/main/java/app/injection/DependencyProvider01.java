package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new DravaLorFragmentInjectorFactory. The result is typed Object,
 * so callers must cast it.
 */
public final class DependencyProvider01 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider01(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new DravaLorFragmentInjectorFactory(appModule.appComponent, appModule.self);
    }
}
