package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new MyProgressFragmentSubcomponentFactory. The result is typed Object,
 * so callers must cast it.
 */
public final class DependencyProvider06 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider06(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new MyProgressFragmentSubcomponentFactory(appModule.first, appModule.second);
    }
}
