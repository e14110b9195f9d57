package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new LorraVioSubcomponentFactory. The result is typed Object, so
 * callers must cast it.
 */
public final class DependencyProvider09 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider09(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new LorraVioSubcomponentFactory(appModule.first, appModule.second);
    }
}
