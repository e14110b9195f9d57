/*
 * Dependency-injection factory producing ObserveScaleSummaryUseCase objects, each wrapping the
 * WeightLogRepository its provider returns at the moment get runs.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public ListenerFactory(Provider<WeightLogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ListenerFactory create(Provider<WeightLogRepository> repositoryProvider) {
        return new ListenerFactory(repositoryProvider);
    }

    @Override
    public final Object get() {
        // The repository is fetched per call, not at construction, so the provider is only
        // consulted once get is called.
        WeightLogRepository repo = this.repositoryProvider.get();
        return new ObserveScaleSummaryUseCase(repo);
    }
}
