/*
 * Wraps a Provider of the health data repository and, on each get() call, builds a new
 * AddUnsyncedWorkoutsToHealthConnectUseCase from whatever that provider returns at that moment.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class AddUnsyncedWorkoutsToHealthConnectUseCaseFactory implements Factory<AddUnsyncedWorkoutsToHealthConnectUseCase> {

    public final Provider<HealthDataRepository> provider;

    public AddUnsyncedWorkoutsToHealthConnectUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public AddUnsyncedWorkoutsToHealthConnectUseCase get() {
        // The repository is resolved here, not in the constructor, so creating the factory never
        // calls the provider. A null provider throws NullPointerException only at this call.
        return new AddUnsyncedWorkoutsToHealthConnectUseCase(provider.get());
    }

    public static AddUnsyncedWorkoutsToHealthConnectUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new AddUnsyncedWorkoutsToHealthConnectUseCaseFactory(provider);
    }
}
