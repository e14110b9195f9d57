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
    public final Provider<ActivityLocalStore> queryProvider;
    public final Provider<TimeProvider> dispatcherProvider;

    public SearchViewModelFactory(Provider<ActivityLocalStore> queryProvider, Provider<TimeProvider> dispatcherProvider) {
        this.queryProvider = queryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        ActivityLocalStore query = queryProvider.get();
        TimeProvider dispatcher = dispatcherProvider.get();
        return new ZaldeVioRepositoryImpl(query, dispatcher);
    }

    /**
     * GoalDaoFactory supplies the ActivityLocalStore and StateHolderFactory supplies the
     * TimeProvider, as the Provider parameters require.
     */
    public static SearchViewModelFactory create(
            GoalDaoFactory queryProvider,
            StateHolderFactory dispatcherProvider) {
        return new SearchViewModelFactory(queryProvider, dispatcherProvider);
    }
}
