/*
 * Dagger factory that builds a new FastingSessionSyncUseCase on each get(), reading the held
 * ProviderSource once per call and casting that value to TrainingDataSource.
 */
package app.fasting.sync;

import data.schedule.TrainingDataSource;
import dagger.internal.Factory;
import fasting.repository.ProviderSource;

public final class RepositoryFactory implements Factory<FastingSessionSyncUseCase> {
    public final ProviderSource fastingRepositoryProvider;

    public RepositoryFactory(ProviderSource namespace) {
        this.fastingRepositoryProvider = namespace;
    }

    @Override
    public final FastingSessionSyncUseCase get() {
        return new FastingSessionSyncUseCase((TrainingDataSource) this.fastingRepositoryProvider.get());
    }
}
