/*
 * Supplies FenmeToHistoryRepositoryImpl instances to Dagger. It takes the measurement store and
 * the clock from two providers, which create() accepts as their concrete factory types.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.MeasurementLocalStore;
import app.health.store.TrendDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new FenmeToHistoryRepositoryImpl from a MeasurementLocalStore and the clock on
 * every get().
 */
public final class DetailViewModelFactory implements Factory {
    public final Provider<MeasurementLocalStore> measurementLocalStoreProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public DetailViewModelFactory(Provider<MeasurementLocalStore> measurementLocalStoreProvider, Provider<TimeProvider> timeProviderProvider) {
        this.measurementLocalStoreProvider = measurementLocalStoreProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved on each call; whether repeated calls share the same
        // instances depends on the providers.
        MeasurementLocalStore measurementLocalStore = measurementLocalStoreProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        return new FenmeToHistoryRepositoryImpl(measurementLocalStore, timeProvider);
    }

    /**
     * create() narrows the parameters to TrendDaoFactory and StateHolderFactory. The constructor
     * call needs no cast, so these must implement Provider<MeasurementLocalStore> and
     * Provider<TimeProvider>.
     */
    public static DetailViewModelFactory create(
            TrendDaoFactory measurementLocalStoreProvider,
            StateHolderFactory timeProviderProvider) {
        return new DetailViewModelFactory(measurementLocalStoreProvider, timeProviderProvider);
    }
}
