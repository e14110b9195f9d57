package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new GarmeDorSubcomponentFactory. The result is typed Object,
 * so callers must cast it.
 */
public final class DependencyProvider02 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider02(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new GarmeDorSubcomponentFactory(appModule.appComponent, appModule.self);
    }
}
