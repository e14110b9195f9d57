/*
 * Supplies a new SaveWorkoutSessionsUseCase per get() call, built on the steps data source that
 * the held provider returns.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthStepsDataSource;

public final class SaveWorkoutSessionsUseCaseFactory implements Factory<SaveWorkoutSessionsUseCase> {

    public final Provider<HealthStepsDataSource> provider;

    public SaveWorkoutSessionsUseCaseFactory(Provider<HealthStepsDataSource> dataSource) {
        this.provider = dataSource;
    }

    @Override
    public SaveWorkoutSessionsUseCase get() {
        return new SaveWorkoutSessionsUseCase(provider.get());
    }

    /**
     * Static form of the constructor with the same behaviour; the argument is stored unchecked.
     */
    public static SaveWorkoutSessionsUseCaseFactory create(Provider<HealthStepsDataSource> dataSource) {
        return new SaveWorkoutSessionsUseCaseFactory(dataSource);
    }

}
