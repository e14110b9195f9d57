/*
 * Builds either an ObserveBraceletStateUseCase or a GetPageContentUseCase from one delegate
 * provider, depending on a mode number set once in the constructor. The createForMode0 and
 * createForMode1 helpers pair each mode with the matching repository provider.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import course.save.GetPageContentUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletStateOrPageContentFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    public BraceletStateOrPageContentFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }

    @Override
    public final Object get() {
        // The delegate is asked for its repository on each call, not at construction. Mode 0 casts
        // the result to AppDataRepository, and every other id casts it to WorkoutRepository.
        switch (this.switchingId) {
            case 0:
                return new ObserveBraceletStateUseCase((AppDataRepository) this.provider.get());
            default:
                return new GetPageContentUseCase((WorkoutRepository) this.provider.get());
        }
    }

    public static BraceletStateOrPageContentFactory createForMode0(Provider appDataRepositoryProvider) {
        return new BraceletStateOrPageContentFactory(appDataRepositoryProvider, 0);
    }

    public static BraceletStateOrPageContentFactory createForMode1(Provider workoutRepositoryProvider) {
        return new BraceletStateOrPageContentFactory(workoutRepositoryProvider, 1);
    }
}
