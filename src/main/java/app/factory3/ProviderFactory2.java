/*
 * Produces GetScaleHistoryUseCase objects for injection, each built on the WeightLogRepository
 * that the stored provider supplies.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory2 implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public ProviderFactory2(Provider<WeightLogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProviderFactory2 create(Provider<WeightLogRepository> repositoryProvider) {
        return new ProviderFactory2(repositoryProvider);
    }

    @Override
    public final Object get() {
        // Every get calls the provider again and builds a distinct use case, so callers never
        // receive a shared instance from this factory.
        WeightLogRepository repo = this.repositoryProvider.get();
        return new GetScaleHistoryUseCase(repo);
    }
}
