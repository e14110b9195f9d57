package app.injection;

import dagger.internal.Provider;

public final class CoachProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public CoachProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    /**
     * Every get() builds a new CalorieTrackerBraleRoSubcomponentFactory. Nothing is cached
     * between calls.
     */
    @Override
    public final Object get() {
        return new CalorieTrackerBraleRoSubcomponentFactory(module.appComponent, module.self);
    }
}
