/*
 * Picks between two products from one delegate provider, using a mode number fixed at
 * construction. Mode 0 yields a BraceletsFetchAction over an AppDataRepository, and other modes
 * yield a SaveCourseProgressUseCase over a WorkoutRepository. The createForMode helpers set the id
 * that matches each provider type.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import course.save.SaveCourseProgressUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletsFetchOrCourseProgressFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // The repository is cast to the type the branch needs, so a provider paired with the wrong
        // id fails with ClassCastException when get() runs, not at construction.
        switch (this.switchingId) {
            case 0:
                return new BraceletsFetchAction((AppDataRepository) this.provider.get());
            default:
                return new SaveCourseProgressUseCase((WorkoutRepository) this.provider.get());
        }
    }

    public static BraceletsFetchOrCourseProgressFactory createForMode0(Provider appDataRepositoryProvider) {
        return new BraceletsFetchOrCourseProgressFactory(appDataRepositoryProvider, 0);
    }

    public static BraceletsFetchOrCourseProgressFactory createForMode1(Provider workoutRepositoryProvider) {
        return new BraceletsFetchOrCourseProgressFactory(workoutRepositoryProvider, 1);
    }

    public BraceletsFetchOrCourseProgressFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
