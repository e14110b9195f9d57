/*
 * Hands out a new DeleteScaleMeasurementsUseCase on every get, each built around the
 * WeightLogRepository currently supplied by the stored provider.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StateFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public StateFactory(Provider<WeightLogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same single provider.
     */
    public static StateFactory create(Provider<WeightLogRepository> repositoryProvider) {
        return new StateFactory(repositoryProvider);
    }

    @Override
    public final Object get() {
        WeightLogRepository repo = this.repositoryProvider.get();
        return new DeleteScaleMeasurementsUseCase(repo);
    }
}
