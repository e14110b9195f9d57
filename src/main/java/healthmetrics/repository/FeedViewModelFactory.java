/*
 * Dagger factory that builds a new MuscleHistoryRepositoryImpl on each get() from a
 * HealthMetricsHolderC2 and a TimeProvider, both fetched from providers at call time.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.HealthMetricsHolderC2;
import app.health.store.SecondaryDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedViewModelFactory implements Factory {
    public final Provider<HealthMetricsHolderC2> healthMetricsHolderC2Provider;
    public final Provider<TimeProvider> timeProviderProvider;

    public FeedViewModelFactory(Provider<HealthMetricsHolderC2> healthMetricsHolderC2Provider, Provider<TimeProvider> timeProviderProvider) {
        this.healthMetricsHolderC2Provider = healthMetricsHolderC2Provider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        // The local named feed holds the HealthMetricsHolderC2, which is passed as the
        // repository's first argument.
        HealthMetricsHolderC2 feed = healthMetricsHolderC2Provider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        return new MuscleHistoryRepositoryImpl(feed, timeProvider);
    }

    /**
     * Accepts SecondaryDaoFactory and StateHolderFactory, which the constructor takes as
     * Provider<HealthMetricsHolderC2> and Provider<TimeProvider> without casts.
     */
    public static FeedViewModelFactory create(
            SecondaryDaoFactory healthMetricsHolderC2Provider, StateHolderFactory timeProviderProvider) {
        return new FeedViewModelFactory(healthMetricsHolderC2Provider, timeProviderProvider);
    }
}
