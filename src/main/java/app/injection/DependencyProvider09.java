package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new LorraVioSubcomponentFactory. The result is typed Object, so
 * callers must cast it.
 */
public final class DependencyProvider09 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider09(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new LorraVioSubcomponentFactory(appModule.appComponent, appModule.self);
    }
}
