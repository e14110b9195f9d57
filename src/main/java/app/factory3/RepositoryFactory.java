/*
 * Creates an ObserveScaleMeasureUnitUseCase per get from a WeightLogRepository pulled out of the
 * injected provider; create is just a static route to the constructor.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public RepositoryFactory(Provider<WeightLogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(Provider<WeightLogRepository> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    @Override
    public final Object get() {
        // Nothing is fetched at construction; the provider is first called here.
        WeightLogRepository repo = this.repositoryProvider.get();
        return new ObserveScaleMeasureUnitUseCase(repo);
    }
}
