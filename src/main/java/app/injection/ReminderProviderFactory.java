/*
 * Supplies a new FitnessStatisticsFragmentSubcomponentFactory on each get(), built from the held
 * subcomponent's appComponent and its self field; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class ReminderProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public ReminderProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new FitnessStatisticsFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
