/*
 * Supplies ZaldeVioRepositoryImpl to Dagger. create() accepts GoalDaoFactory as the
 * ActivityLocalStore source and StateHolderFactory as the clock source, and the constructor keeps
 * them as typed Providers that get() resolves per call.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.ActivityLocalStore;
import app.health.store.GoalDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ZaldeVioRepositoryImpl from an ActivityLocalStore and the clock on every get().
 */
public final class SearchViewModelFactory implements Factory {
    public final Provider<ActivityLocalStore> activityLocalStoreProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public SearchViewModelFactory(Provider<ActivityLocalStore> activityLocalStoreProvider, Provider<TimeProvider> timeProviderProvider) {
        this.activityLocalStoreProvider = activityLocalStoreProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        // Both values are resolved on each call; whether repeated calls share them depends on the
        // providers' own scoping.
        ActivityLocalStore activityLocalStore = activityLocalStoreProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        return new ZaldeVioRepositoryImpl(activityLocalStore, timeProvider);
    }

    /**
     * No casts appear here, so both factory types must implement a Provider of the matching
     * element type for this to compile.
     */
    public static SearchViewModelFactory create(
            GoalDaoFactory activityLocalStoreProvider,
            StateHolderFactory timeProviderProvider) {
        return new SearchViewModelFactory(activityLocalStoreProvider, timeProviderProvider);
    }
}
