/*
 * Dagger factory for the fitness tracker data repository. Each time get() runs, it combines values
 * from two injected providers with values from two static holder providers.
 */
package fitnesstracker.ble2;

import app.viewmodel.HistoryDataMapper;
import app.viewmodel.ProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import fitness.history.HistoryDataMerger;
import fitness.history.HistoryDataMergerFactory;

import fitnesstracker.ble.FitnessTrackerBleManager;

import coroutines.MyChallengeViewStateMapper;

import timestamp.ViewStateProvider;

public final class StatusFactory implements Factory {
    public final Provider<FitnessTrackerBleManager> sessionProvider;
    public final Provider<MyChallengeViewStateMapper> statusProvider;

    public StatusFactory(Provider sessionProvider, Provider statusProvider) {
        this.sessionProvider = sessionProvider;
        this.statusProvider = statusProvider;
    }

    public static StatusFactory create(Provider sessionProvider, ViewStateProvider statusProvider) {
        return new StatusFactory(sessionProvider, statusProvider);
    }

    @Override
    public final Object get() {
        FitnessTrackerBleManager fitnessTrackerBleManager = sessionProvider.get();
        MyChallengeViewStateMapper welreRioViewStateMapper = statusProvider.get();
        // The history mapper and merger come from static Holder fields rather than constructor
        // providers, so create cannot replace them. Each result is cast to its expected type.
        HistoryDataMapper historyDataMapper = (HistoryDataMapper) ProviderFactory.Holder.provider.get();
        HistoryDataMerger historyDataMerger = (HistoryDataMerger) HistoryDataMergerFactory.Holder.provider.get();
        // Arguments go in fetch order: manager, view-state mapper, history mapper, history merger.
        return new FitnessTrackerDataRepositoryImpl(fitnessTrackerBleManager, welreRioViewStateMapper, historyDataMapper, historyDataMerger);
    }
}
