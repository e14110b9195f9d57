/*
 * Serves three different products from one delegate, chosen by the mode number fixed at
 * construction. Mode 0 gives a SaveSleepIntervalUseCase over an AppDataRepository, mode 1 a
 * LikeCommentUseCase over a WorkoutRepository, and any other mode a DalnoLorSideEffects over
 * DalnoLorActions. The createForMode0, createForMode1 and createForMode2 helpers pair each id with
 * the matching kind of delegate.
 */
package app.bracelets;

import app.dalnolor.continuations.ConsentViewModelFactory;
import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorActions;
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects;
import course.save.LikeCommentUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SleepIntervalOrCommentOrDalnoLorFactory implements Factory {
    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    public SleepIntervalOrCommentOrDalnoLorFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        provider = delegate;
    }

    @Override
    public final Object get() {
        switch (switchingId) {
            case 0:
                return new SaveSleepIntervalUseCase((AppDataRepository) this.provider.get());
            case 1:
                return new LikeCommentUseCase((WorkoutRepository) this.provider.get());
            default:
                // This branch casts the delegate itself to ConsentViewModelFactory, and its result
                // to DalnoLorActions. Ids such as 2 or 3 therefore need a ConsentViewModelFactory
                // delegate, or the cast throws ClassCastException.
                return new DalnoLorSideEffects((DalnoLorActions) ((ConsentViewModelFactory) this.provider).get());
        }
    }

    public static SleepIntervalOrCommentOrDalnoLorFactory createForMode0(Provider appDataRepositoryProvider) {
        return new SleepIntervalOrCommentOrDalnoLorFactory(appDataRepositoryProvider, 0);
    }

    public static SleepIntervalOrCommentOrDalnoLorFactory createForMode1(Provider workoutRepositoryProvider) {
        return new SleepIntervalOrCommentOrDalnoLorFactory(workoutRepositoryProvider, 1);
    }

    public static SleepIntervalOrCommentOrDalnoLorFactory createForMode2(ConsentViewModelFactory delegateFactoryProvider) {
        return new SleepIntervalOrCommentOrDalnoLorFactory(delegateFactoryProvider, 2);
    }
}
