package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new EltaLioRecoveryTypeSubcomponentFactory. The result is
 * typed Object, so callers must cast it.
 */
public final class DependencyProvider11 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider11(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new EltaLioRecoveryTypeSubcomponentFactory(appModule.appComponent, appModule);
    }
}
