/*
 * Supplies a new WeightLoggingDialogFragmentSubcomponentFactory on each get(), built from the held
 * subcomponent's appComponent and the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class ExerciseProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public ExerciseProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new WeightLoggingDialogFragmentSubcomponentFactory(module.appComponent, module);
    }
}
