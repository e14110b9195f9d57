package app.injection;

import dagger.internal.Provider;

public final class ReminderProviderFactory implements Provider<Object> {
    public final AppModule module;

    public ReminderProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * Every get() builds a new FitnessStatisticsFragmentSubcomponentFactory. Nothing is cached
     * between calls.
     */
    @Override
    public final Object get() {
        return new FitnessStatisticsFragmentSubcomponentFactory(module.component, module.dependency);
    }
}
