/*
 * Turns one delegate provider into one of two use cases, chosen by the mode number fixed in the
 * constructor. Mode 0 wraps the delegate's AppDataRepository in GetBandInfoUseCase, and any other
 * mode wraps its WorkoutRepository in GetLessonProgressUseCase.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import course.save.GetLessonProgressUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BandInfoOrLessonProgressFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // Only 0 is tested, so ids 1 and 9 both reach the default branch. A delegate that yields
        // the other repository type makes the cast throw ClassCastException.
        switch (this.switchingId) {
            case 0:
                return new GetBandInfoUseCase((AppDataRepository) this.provider.get());
            default:
                return new GetLessonProgressUseCase((WorkoutRepository) this.provider.get());
        }
    }

    public static BandInfoOrLessonProgressFactory createForMode0(Provider appDataRepositoryProvider) {
        return new BandInfoOrLessonProgressFactory(appDataRepositoryProvider, 0);
    }

    public static BandInfoOrLessonProgressFactory createForMode1(Provider workoutRepositoryProvider) {
        return new BandInfoOrLessonProgressFactory(workoutRepositoryProvider, 1);
    }

    public BandInfoOrLessonProgressFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
