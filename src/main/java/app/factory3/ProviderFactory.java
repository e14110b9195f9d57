package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ClearMeasurementsUseCase on every get, asking the provider each time; nothing is
 * cached in this factory.
 */
public final class ProviderFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public ProviderFactory(Provider<WeightLogRepository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static ProviderFactory create(Provider<WeightLogRepository> repositoryProvider2) {
        return new ProviderFactory(repositoryProvider2);
    }

    @Override
    public final Object get() {
        WeightLogRepository repo = this.repositoryProvider.get();
        return new ClearMeasurementsUseCase(repo);
    }
}
