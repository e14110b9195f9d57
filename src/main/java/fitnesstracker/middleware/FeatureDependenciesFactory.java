/*
 * Builds a FitnessTrackerMiddlewareImpl from seventeen Dagger providers. create hands its
 * seventeen arguments to the constructor, the constructor stores them by position in seventeen
 * fields, and get() asks each provider for an instance in that order and passes them, in order, to
 * the middleware constructor. These lists must stay aligned index by index, because position alone
 * decides which dependency fills which slot. Each get() call resolves every provider again and
 * builds a new middleware; this factory keeps no instance of its own.
 */
package fitnesstracker.middleware;

import app.di.providers3.AccountStoreFactory;
import app.di.providers3.CacheStoreFactory;
import app.di.providers3.ConfigStoreFactory;
import app.di.providers3.DatabaseFactory;
import app.di.providers3.FetchHistoryActivityDataUseCase;
import app.di.providers3.FetchHistoryHealthDataUseCase;
import app.di.providers3.FetchHistoryImuDataUseCase;
import app.di.providers3.FetchHistoryPpgDataUseCase;
import app.di.providers3.FetchHistoryRriDataUseCase;
import app.di.providers3.FetchHistoryTemperatureDataUseCase;
import app.di.providers3.FetchHistoryWalkDataUseCase;
import app.di.providers3.NetworkStoreFactory;
import app.di.providers3.ServiceFactory;
import app.di.providers3.StorageFactory;
import app.factories3.UiEffectDispatcher;
import course.mapper.SwitchingFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import usecases.AiFeedbackBannerDefaults;
import usecases.BandEvent;
import usecases.BandUpdateState;
import usecases.CancelDowngradeLambda;
import usecases.ComposeBlockComposables;
import usecases.ConnectUseCase;
import usecases.DisconnectUseCase;
import usecases.GenderItemFactoryProvider;
import usecases.GetAssignedFitnessTrackerUseCase;
import usecases.ObserveBondStateUseCase;
import usecases.ObserveConnectionStateUseCase;
import usecases.ReconnectFitnessTrackerUseCase;
import usecases.StartScanUseCase;
import usecases.StopScanUseCase;
import app.redux.ActionDispatcher;
import dagger.internal.DelegateFactory;

/**
 * Implements Dagger's Factory so the middleware can be obtained through get(). It stores only
 * providers, so nothing is resolved until get() runs.
 */
public final class FeatureDependenciesFactory implements Factory {
    /**
     * The first six providers supply the scan start and stop, connect, disconnect, and connection
     * and bond observation use cases, in the order the middleware constructor expects.
     */
    public final Provider<StartScanUseCase> firstProvider;
    public final Provider<StopScanUseCase> secondProvider;
    public final Provider<ConnectUseCase> thirdProvider;
    public final Provider<DisconnectUseCase> fourthProvider;
    public final Provider<ObserveConnectionStateUseCase> fifthProvider;
    public final Provider<ObserveBondStateUseCase> sixthProvider;
    /**
     * The seventh and eighth providers supply the ActionDispatcher and the UiEffectDispatcher.
     */
    public final Provider<ActionDispatcher> seventhProvider;
    public final Provider<UiEffectDispatcher> eighthProvider;
    /**
     * The ninth and tenth providers supply the assigned-tracker lookup and the reconnect use
     * cases.
     */
    public final Provider<GetAssignedFitnessTrackerUseCase> ninthProvider;
    public final Provider<ReconnectFitnessTrackerUseCase> tenthProvider;
    /**
     * The eleventh through seventeenth providers supply the history fetch use cases: health,
     * activity, Imu, Ppg, Rri, walk and temperature.
     */
    public final Provider<FetchHistoryHealthDataUseCase> eleventhProvider;
    public final Provider<FetchHistoryActivityDataUseCase> twelfthProvider;
    public final Provider<FetchHistoryImuDataUseCase> thirteenthProvider;
    public final Provider<FetchHistoryPpgDataUseCase> fourteenthProvider;
    public final Provider<FetchHistoryRriDataUseCase> fifteenthProvider;
    public final Provider<FetchHistoryWalkDataUseCase> sixteenthProvider;
    public final Provider<FetchHistoryTemperatureDataUseCase> seventeenthProvider;
    /**
     * Calls get() on each provider in field order, so if one throws, the later providers are never
     * queried and no middleware is built.
     */
    @Override
    public final Object get() {
        StartScanUseCase startScanUseCase = firstProvider.get();
        StopScanUseCase stopScanUseCase = secondProvider.get();
        ConnectUseCase connectUseCase = thirdProvider.get();
        DisconnectUseCase disconnectUseCase = fourthProvider.get();
        ObserveConnectionStateUseCase observeConnectionStateUseCase = fifthProvider.get();
        ObserveBondStateUseCase observeBondStateUseCase = sixthProvider.get();
        ActionDispatcher actionDispatcher = seventhProvider.get();
        UiEffectDispatcher uiEffectDispatcher = eighthProvider.get();
        GetAssignedFitnessTrackerUseCase getAssignedFitnessTrackerUseCase = ninthProvider.get();
        ReconnectFitnessTrackerUseCase reconnectFitnessTrackerUseCase = tenthProvider.get();
        FetchHistoryHealthDataUseCase fetchHistoryHealthDataUseCase = eleventhProvider.get();
        FetchHistoryActivityDataUseCase fetchHistoryActivityDataUseCase = twelfthProvider.get();
        FetchHistoryImuDataUseCase fetchHistoryImuDataUseCase = thirteenthProvider.get();
        FetchHistoryPpgDataUseCase fetchHistoryPpgDataUseCase = fourteenthProvider.get();
        FetchHistoryRriDataUseCase fetchHistoryRriDataUseCase = fifteenthProvider.get();
        FetchHistoryWalkDataUseCase fetchHistoryWalkDataUseCase = sixteenthProvider.get();
        FetchHistoryTemperatureDataUseCase fetchHistoryTemperatureDataUseCase = seventeenthProvider.get();

        // Arguments follow the field order exactly; adding a dependency means changing the field,
        // the constructor parameter, the create parameter and this argument all at the same index.
        return new FitnessTrackerMiddlewareImpl(
            startScanUseCase,
            stopScanUseCase,
            connectUseCase,
            disconnectUseCase,
            observeConnectionStateUseCase,
            observeBondStateUseCase,
            actionDispatcher,
            uiEffectDispatcher,
            getAssignedFitnessTrackerUseCase,
            reconnectFitnessTrackerUseCase,
            fetchHistoryHealthDataUseCase,
            fetchHistoryActivityDataUseCase,
            fetchHistoryImuDataUseCase,
            fetchHistoryPpgDataUseCase,
            fetchHistoryRriDataUseCase,
            fetchHistoryWalkDataUseCase,
            fetchHistoryTemperatureDataUseCase
        );
    }

    /**
     * Parameters are matched to fields only by position. The first six have their own names, but
     * the seventh through seventeenth are named firstProvider through eleventhProvider, so inside
     * this body those names refer to the parameters and shadow the fields of the same name.
     */
    public FeatureDependenciesFactory(
        Provider<StartScanUseCase> critProv,
        Provider<StopScanUseCase> ctrlProv,
        Provider<ConnectUseCase> regProv,
        Provider<DisconnectUseCase> cfgProv,
        Provider<ObserveConnectionStateUseCase> schedProv,
        Provider<ObserveBondStateUseCase> viewProv,
        Provider<ActionDispatcher> firstProvider,
        Provider<UiEffectDispatcher> secondProvider,
        Provider<GetAssignedFitnessTrackerUseCase> thirdProvider,
        Provider<ReconnectFitnessTrackerUseCase> fourthProvider,
        Provider<FetchHistoryHealthDataUseCase> fifthProvider,
        Provider<FetchHistoryActivityDataUseCase> sixthProvider,
        Provider<FetchHistoryImuDataUseCase> seventhProvider,
        Provider<FetchHistoryPpgDataUseCase> eighthProvider,
        Provider<FetchHistoryRriDataUseCase> ninthProvider,
        Provider<FetchHistoryWalkDataUseCase> tenthProvider,
        Provider<FetchHistoryTemperatureDataUseCase> eleventhProvider
    ) {
        this.firstProvider = critProv;
        this.secondProvider = ctrlProv;
        this.thirdProvider = regProv;
        this.fourthProvider = cfgProv;
        this.fifthProvider = schedProv;
        this.sixthProvider = viewProv;
        // firstProvider here is the seventh parameter, not the field of that name, and the same
        // offset of six holds on each following line down to seventeenthProvider.
        this.seventhProvider = firstProvider;
        this.eighthProvider = secondProvider;
        this.ninthProvider = thirdProvider;
        this.tenthProvider = fourthProvider;
        this.eleventhProvider = fifthProvider;
        this.twelfthProvider = sixthProvider;
        this.thirteenthProvider = seventhProvider;
        this.fourteenthProvider = eighthProvider;
        this.fifteenthProvider = ninthProvider;
        this.sixteenthProvider = tenthProvider;
        this.seventeenthProvider = eleventhProvider;
    }

    /**
     * Static entry point that passes provider1 through provider17 straight to the constructor in
     * the same order. This means provider1 fills the StartScanUseCase slot and provider17 fills
     * the FetchHistoryTemperatureDataUseCase slot.
     */
    public static FeatureDependenciesFactory create(
        AiFeedbackBannerDefaults provider1,
        ComposeBlockComposables provider2,
        BandUpdateState provider3,
        GenderItemFactoryProvider provider4,
        CancelDowngradeLambda provider5,
        BandEvent provider6,
        Provider provider7,
        Provider provider8,
        DelegateFactory provider9,
        SwitchingFactory provider10,
        CacheStoreFactory provider11,
        AccountStoreFactory provider12,
        ConfigStoreFactory provider13,
        DatabaseFactory provider14,
        ServiceFactory provider15,
        StorageFactory provider16,
        NetworkStoreFactory provider17
    ) {
        // Nothing is resolved here; the providers are queried only later, when get() is called.
        return new FeatureDependenciesFactory(
            provider1,
            provider2,
            provider3,
            provider4,
            provider5,
            provider6,
            provider7,
            provider8,
            provider9,
            provider10,
            provider11,
            provider12,
            provider13,
            provider14,
            provider15,
            provider16,
            provider17
        );
    }
}
