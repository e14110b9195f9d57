/*
 * Supplies GetScaleUserUseCase instances for dependency injection, each wrapping the
 * WeightLogRepository obtained from the stored provider.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelperFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public HelperFactory(Provider<WeightLogRepository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static HelperFactory create(Provider<WeightLogRepository> repositoryProvider2) {
        return new HelperFactory(repositoryProvider2);
    }

    @Override
    public final Object get() {
        // The provider is queried on every get and a new use case is built each time, so two calls
        // return two distinct use case objects even if the provider hands back the same
        // repository.
        WeightLogRepository repo = this.repositoryProvider.get();
        return new GetScaleUserUseCase(repo);
    }
}
