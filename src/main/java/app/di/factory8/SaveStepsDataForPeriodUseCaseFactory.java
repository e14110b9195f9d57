/*
 * Creates a SaveStepsDataForPeriodUseCase once per get() call, from the steps data source supplied
 * by the stored provider.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthStepsDataSource;

public final class SaveStepsDataForPeriodUseCaseFactory implements Factory<SaveStepsDataForPeriodUseCase> {

    public final Provider<HealthStepsDataSource> provider;

    /**
     * Stores the provider unresolved. The data source is first requested when get() runs, and a
     * null provider fails only then.
     */
    public SaveStepsDataForPeriodUseCaseFactory(Provider<HealthStepsDataSource> dataSource) {
        this.provider = dataSource;
    }

    @Override
    public SaveStepsDataForPeriodUseCase get() {
        return new SaveStepsDataForPeriodUseCase(provider.get());
    }

    public static SaveStepsDataForPeriodUseCaseFactory create(Provider<HealthStepsDataSource> dataSource) {
        return new SaveStepsDataForPeriodUseCaseFactory(dataSource);
    }

}
