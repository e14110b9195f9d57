package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new ProfileProstheticsTypeSubcomponentFactory. The result is typed
 * Object, so callers must cast it.
 */
public final class DependencyProvider07 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider07(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new ProfileProstheticsTypeSubcomponentFactory(appModule.first, appModule.second);
    }
}
