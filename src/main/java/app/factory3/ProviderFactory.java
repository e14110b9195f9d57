/*
 * Factory that, on each get, asks the stored provider for a WeightLogRepository and returns a new
 * ClearMeasurementsUseCase built around it.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public ProviderFactory(Provider<WeightLogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Equivalent to the constructor; a null provider is accepted here and only fails when get
     * calls it.
     */
    public static ProviderFactory create(Provider<WeightLogRepository> repositoryProvider) {
        return new ProviderFactory(repositoryProvider);
    }

    @Override
    public final Object get() {
        WeightLogRepository repo = this.repositoryProvider.get();
        return new ClearMeasurementsUseCase(repo);
    }
}
