/*
 * Dagger factory that builds a new StopFastingDayUseCase on each get(), passing it the value read
 * from the held ProviderSource cast to TrainingDataSource.
 */
package app.fasting.sync;

import data.schedule.TrainingDataSource;
import dagger.internal.Factory;
import fasting.repository.ProviderSource;

public final class AuthFactory implements Factory<StopFastingDayUseCase> {
    public final ProviderSource fastingRepositoryProvider;

    public AuthFactory(ProviderSource namespace) {
        this.fastingRepositoryProvider = namespace;
    }

    @Override
    public final StopFastingDayUseCase get() {
        return new StopFastingDayUseCase((TrainingDataSource) this.fastingRepositoryProvider.get());
    }
}
