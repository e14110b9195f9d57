package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.HealthMetricsHolderC2;
import app.health.store.SecondaryDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new MuscleHistoryRepositoryImpl from a HealthMetricsHolderC2 and the clock on every
 * get().
 */
public final class FeedViewModelFactory implements Factory {
    public final Provider<HealthMetricsHolderC2> feedProvider;
    public final Provider<TimeProvider> dispatcherProvider;

    public FeedViewModelFactory(Provider<HealthMetricsHolderC2> feedProvider, Provider<TimeProvider> dispatcherProvider) {
        this.feedProvider = feedProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        HealthMetricsHolderC2 feed = feedProvider.get();
        TimeProvider dispatcher = dispatcherProvider.get();
        return new MuscleHistoryRepositoryImpl(feed, dispatcher);
    }

    /**
     * SecondaryDaoFactory is the HealthMetricsHolderC2 source, the same one MainViewModelFactory
     * receives.
     */
    public static FeedViewModelFactory create(
            SecondaryDaoFactory feedProvider, StateHolderFactory dispatcherProvider) {
        return new FeedViewModelFactory(feedProvider, dispatcherProvider);
    }
}
