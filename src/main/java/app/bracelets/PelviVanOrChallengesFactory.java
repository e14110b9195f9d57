/*
 * Builds a GetPelviVanUseCase over an AppDataRepository in mode 0, or a GetChallengesUseCase over
 * a WorkoutRepository in any other mode, from one delegate fixed at construction. The
 * createForMode1 helper takes a ServiceFactory as that delegate.
 */
package app.bracelets;

import app.tortatia.repository.ServiceFactory;
import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import obtara.GetChallengesUseCase;

public final class PelviVanOrChallengesFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // The default branch casts the delegate itself to ServiceFactory before calling get(). A
        // nonzero id paired with any other Provider, such as one passed through the public
        // constructor, therefore throws ClassCastException.
        switch (this.switchingId) {
            case 0:
                return new GetPelviVanUseCase((AppDataRepository) this.provider.get());
            default:
                return new GetChallengesUseCase((WorkoutRepository) ((ServiceFactory) this.provider).get());
        }
    }

    public static PelviVanOrChallengesFactory createForMode0(Provider appDataRepositoryProvider) {
        return new PelviVanOrChallengesFactory(appDataRepositoryProvider, 0);
    }

    public static PelviVanOrChallengesFactory createForMode1(ServiceFactory workoutRepositoryFactoryProvider) {
        return new PelviVanOrChallengesFactory(workoutRepositoryFactoryProvider, 1);
    }

    public PelviVanOrChallengesFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
