/*
 * Dagger factory that builds a new GetCurrentFastingPhaseUseCase on each get() from two parts: the
 * ProviderSource value cast to TrainingDataSource, and a freshly made AccessStateResolver.
 */
package app.fasting.sync;

import app.access.period.AccessStateResolver;
import data.schedule.TrainingDataSource;
import dagger.internal.Factory;
import fasting.repository.ProviderSource;

public final class ClientFactory implements Factory<GetCurrentFastingPhaseUseCase> {
    public final ProviderSource fastingRepositoryProvider;

    public ClientFactory(ProviderSource namespace) {
        this.fastingRepositoryProvider = namespace;
    }

    @Override
    public final GetCurrentFastingPhaseUseCase get() {
        // Each call creates its own AccessStateResolver, so no resolver is shared between use
        // cases.
        return new GetCurrentFastingPhaseUseCase((TrainingDataSource) this.fastingRepositoryProvider.get(), new AccessStateResolver());
    }
}
