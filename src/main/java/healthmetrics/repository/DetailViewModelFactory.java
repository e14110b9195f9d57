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
    public final Provider<MeasurementLocalStore> detailProvider;
    public final Provider<TimeProvider> dispatcherProvider;

    public DetailViewModelFactory(Provider<MeasurementLocalStore> detailProvider, Provider<TimeProvider> dispatcherProvider) {
        this.detailProvider = detailProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        MeasurementLocalStore detail = detailProvider.get();
        TimeProvider dispatcher = dispatcherProvider.get();
        return new FenmeToHistoryRepositoryImpl(detail, dispatcher);
    }

    /**
     * TrendDaoFactory is the MeasurementLocalStore source, the same one MainViewModelFactory
     * receives for its last store.
     */
    public static DetailViewModelFactory create(
            TrendDaoFactory detailProvider,
            StateHolderFactory dispatcherProvider) {
        return new DetailViewModelFactory(detailProvider, dispatcherProvider);
    }
}
