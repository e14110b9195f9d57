package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new CalorieTrackerInfoSubcomponentFactory. The result is typed Object,
 * so callers must cast it.
 */
public final class DependencyProvider08 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider08(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new CalorieTrackerInfoSubcomponentFactory(appModule.first, appModule.second);
    }
}
