package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new BandSedentaryReminderSubcomponentFactory. The result is typed
 * Object, so callers must cast it.
 */
public final class DependencyProvider04 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider04(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new BandSedentaryReminderSubcomponentFactory(appModule.first, appModule.second);
    }
}
