/*
 * Serves one of two products from a single delegate provider, chosen by the mode number given at
 * construction. Mode 0 gives a ClearHrvForPeriodAction over an AppDataRepository, and every other
 * mode gives a SaveLessonsProgressUseCase over a WorkoutRepository.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import course.save.SaveLessonsProgressUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearHrvOrLessonsProgressFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // Nothing is cached: each call asks the delegate again and constructs a new object. A
        // delegate of the wrong type for the chosen branch makes the cast throw
        // ClassCastException.
        switch (this.switchingId) {
            case 0:
                return new ClearHrvForPeriodAction((AppDataRepository) this.provider.get());
            default:
                return new SaveLessonsProgressUseCase((WorkoutRepository) this.provider.get());
        }
    }

    public static ClearHrvOrLessonsProgressFactory createForMode0(Provider appDataRepositoryProvider) {
        return new ClearHrvOrLessonsProgressFactory(appDataRepositoryProvider, 0);
    }

    public static ClearHrvOrLessonsProgressFactory createForMode1(Provider workoutRepositoryProvider) {
        return new ClearHrvOrLessonsProgressFactory(workoutRepositoryProvider, 1);
    }

    public ClearHrvOrLessonsProgressFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
