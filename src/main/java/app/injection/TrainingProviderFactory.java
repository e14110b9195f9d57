/*
 * Supplies a new FitnessWorkoutSubcomponentFactory on each get(), built from the held
 * subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class TrainingProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public TrainingProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new FitnessWorkoutSubcomponentFactory(module.appComponent, module.self);
    }
}
