package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ObserveScaleMeasureUnitUseCase on every get, asking the provider each time; nothing
 * is cached in this factory.
 */
public final class RepositoryFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public RepositoryFactory(Provider<WeightLogRepository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static RepositoryFactory create(Provider<WeightLogRepository> repositoryProvider2) {
        return new RepositoryFactory(repositoryProvider2);
    }

    @Override
    public final Object get() {
        WeightLogRepository repo = this.repositoryProvider.get();
        return new ObserveScaleMeasureUnitUseCase(repo);
    }
}
