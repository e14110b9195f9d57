/*
 * Builds a GetDeviceInfoUseCase over an AppDataRepository when the mode is 0, and otherwise a
 * GetChallengeByIdUseCase over a WorkoutRepository. For mode 1 the delegate is a ServiceFactory,
 * which createForMode1 can store because it is accepted where a Provider is expected.
 */
package app.bracelets;

import app.tortatia.repository.ServiceFactory;
import app.repository.AppDataRepository;
import app.workout.data.WorkoutRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import obtara.GetChallengeByIdUseCase;

public final class DeviceInfoOrChallengeByIdFactory implements Factory {
    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    public DeviceInfoOrChallengeByIdFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        provider = delegate;
    }

    @Override
    public final Object get() {
        // Only the value returned by the delegate is cast. In mode 1, the ServiceFactory's get()
        // must therefore return a WorkoutRepository, or ClassCastException is thrown.
        switch (switchingId) {
            case 0:
                return new GetDeviceInfoUseCase((AppDataRepository) this.provider.get());
            default:
                return new GetChallengeByIdUseCase((WorkoutRepository) this.provider.get());
        }
    }

    public static DeviceInfoOrChallengeByIdFactory createForMode0(Provider appDataRepositoryProvider) {
        return new DeviceInfoOrChallengeByIdFactory(appDataRepositoryProvider, 0);
    }

    public static DeviceInfoOrChallengeByIdFactory createForMode1(ServiceFactory workoutRepositoryFactoryProvider) {
        return new DeviceInfoOrChallengeByIdFactory(workoutRepositoryFactoryProvider, 1);
    }
}
