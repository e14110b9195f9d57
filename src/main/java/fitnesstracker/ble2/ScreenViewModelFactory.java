/*
 * Dagger factory that assembles a BLE connection repository. get() takes the scanner, tracker
 * manager, bonding manager, state mapper, device store and view-state mapper from their providers,
 * adds a newly constructed ViewModelHelper, and passes all seven to BleConnectionRepositoryImpl.
 * The providers are stored at construction, either directly or through create. Nothing is cached,
 * so every get() call builds a new repository.
 */
package fitnesstracker.ble2;

import app.device4.DeviceStore;
import app.network4.ResponseCacheFactory;
import app.viewmodel.FitnessTrackerStateMapper;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelHelper;

import ble.BleBondingManager;
import ble.BleScanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import fitnesstracker.ble.FitnessTrackerBleManager;

import coroutines.MyChallengeViewStateMapper;

import timestamp.ViewStateProvider;

public final class ScreenViewModelFactory implements Factory {
    public final Provider<BleScanner> trackerProvider;
    public final Provider<FitnessTrackerBleManager> sessionProvider;
    public final Provider<BleBondingManager> profileProvider;
    public final Provider<FitnessTrackerStateMapper> summaryProvider;
    public final Provider<DeviceStore> recapProvider;
    /**
     * Held as a ViewStateProvider rather than a typed Provider. get() casts its result to
     * MyChallengeViewStateMapper, so any other object type fails there with a ClassCastException.
     */
    public final ViewStateProvider scopeProvider;

    public ScreenViewModelFactory(Provider trackerProvider, Provider sessionProvider, Provider profileProvider, Provider summaryProvider, Provider recapProvider, ViewStateProvider scopeProvider) {
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.summaryProvider = summaryProvider;
        this.recapProvider = recapProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * profileProvider and summaryProvider arrive as ResponseCacheFactory and ViewModelFactory
     * instances and are passed on as the constructor's Provider parameters.
     */
    public static ScreenViewModelFactory create(Provider trackerProvider, Provider sessionProvider, ResponseCacheFactory profileProvider, ViewModelFactory summaryProvider, Provider recapProvider, ViewStateProvider scopeProvider) {
        return new ScreenViewModelFactory(trackerProvider, sessionProvider, profileProvider, summaryProvider, recapProvider, scopeProvider);
    }

    @Override
    public final Object get() {
        BleScanner bleScanner = trackerProvider.get();
        FitnessTrackerBleManager fitnessTrackerBleManager = sessionProvider.get();
        BleBondingManager bleBondingManager = profileProvider.get();
        // The helper is not injected; a new one is created on each call, so no two repositories
        // share it.
        ViewModelHelper viewModelHelper = new ViewModelHelper();
        FitnessTrackerStateMapper fitnessTrackerStateMapper = summaryProvider.get();
        DeviceStore deviceStore = recapProvider.get();
        MyChallengeViewStateMapper welreRioViewStateMapper = (MyChallengeViewStateMapper) scopeProvider.get();
        return new BleConnectionRepositoryImpl(bleScanner, fitnessTrackerBleManager, bleBondingManager, viewModelHelper, fitnessTrackerStateMapper, deviceStore, welreRioViewStateMapper);
    }
}
