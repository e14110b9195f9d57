package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new WheelchairActivityFragmentInjectorFactory. The result is typed
 * Object, so callers must cast it.
 */
public final class DependencyProvider10 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider10(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new WheelchairActivityFragmentInjectorFactory(appModule.first, appModule.second);
    }
}
