/*
 * Builds a TrainingsCacheCleaner from a local store, a remote source and a time provider, each
 * fetched from its provider on every get() call.
 */
package app.screens2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.factory9.TrainingsRemoteSource;
import app.factory9.TrainingsRepositoryFactory;
import app.factory9.ThreeWayProviderFactory;
import app.factory9.TrainingsLocalStore;
import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;

public final class ScreenFactory implements Factory {

    public final Provider<TrainingsLocalStore> localStoreProvider;

    public final Provider<TrainingsRemoteSource> remoteSourceProvider;
    public final Provider<TimeProvider> clockProvider;

    public ScreenFactory(Provider<TrainingsLocalStore> localStoreProvider, Provider<TrainingsRemoteSource> remoteSourceProvider, Provider<TimeProvider> clockProvider) {
        this.localStoreProvider = localStoreProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Passes the generated factories on as providers. The repository and state-holder factories go
     * through raw Provider casts, which are unchecked and would only fail when get() reads a value
     * of the wrong type.
     */
    public static ScreenFactory create(ThreeWayProviderFactory threeWayProviderFactory, TrainingsRepositoryFactory trainingsRepositoryFactory, StateHolderFactory stateHolderFactory) {
        return new ScreenFactory(threeWayProviderFactory, (Provider) trainingsRepositoryFactory, (Provider) stateHolderFactory);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The local names differ from the field names: repository holds the local store, store
        // holds the remote source, and analytics holds the time provider.
        TrainingsLocalStore repository = this.localStoreProvider.get();
        TrainingsRemoteSource store = this.remoteSourceProvider.get();
        TimeProvider analytics = this.clockProvider.get();
        return new TrainingsCacheCleaner(repository, store, analytics);
    }
}
