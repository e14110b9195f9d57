/*
 * Provider that hands out a new FitnessExercisePreviewFragmentSubcomponentFactory on each get,
 * constructed from the home activity's app component and its self field. No instance is cached
 * between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class FitnessExercisePreviewFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public FitnessExercisePreviewFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new FitnessExercisePreviewFragmentSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
