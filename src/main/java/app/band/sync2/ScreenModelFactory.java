/*
 * Builds a BandSyncRepository on demand from sixteen injected providers plus two dependencies it
 * creates or looks up itself. The constructor only stores the providers, and no dependency is
 * resolved until get() runs. Each get() call asks every provider for a value, creates a
 * DeviceLanguageMapper, and reads the SessionStateActionStoreImpl from
 * SessionStateActionStoreImplFactory.InstanceHolder.INSTANCE. It then passes all eighteen values
 * to the BandSyncRepository constructor in one positional call.
 */
package app.band.sync2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.band.BandLocalStore;
import app.band.BandLocalStoreFactory;
import app.band.BraceletManagerServiceWrapper;
import app.band.BraceletManagerServiceWrapperFactory;
import app.band.BraceletSdkStoreImpl;
import app.band.BraceletsManagerSdkStore;
import app.band.BraceletsManagerSdkStoreFactory;
import app.band.FirmwareRestRepository;
import app.band.FirmwareRestRepositoryFactory;
import app.band.FirmwareUpdateSdkStore;
import app.band.FirmwareUpdateSdkStoreFactory;
import app.band.LocalBandSdkStore;
import app.band.LocalBandSdkStoreFactory;

import band.simulator.BandSdkSimulatorStore;
import app.providers.ComponentFactory;

import app.config.ConfigActions;

import app.bracelet.data.BraceletDataMapper;
import app.bracelet.data.BraceletDataMapperFactory;
import app.bracelet.data.BraceletsDataMapper;
import app.bracelet.data.BraceletsDataMapperFactory;
import app.bracelet.data.DeviceLanguageMapper;
import app.bracelet.data.SessionStateActionStoreImpl;
import app.bracelet.data.SessionStateActionStoreImplFactory;

import app.clock.SessionClock;

import app.session.BraceletSdkSharedPrefsImpl;
import app.session.SessionActionDispatcher;

import app.dispatch.SessionActionDispatcherFactory;

import app.prefs.BraceletSdkSharedPrefsImplFactory;

import com.jalvivo.obvibex.databracelets.repository.store.InterruptedFirmwareUpdateStageStore;
import com.jalvivo.obvibex.databracelets.repository.store.UnfinishedCurrentFirmwareUpdateVersionStore;

/**
 * Implements Dagger's Factory so callers can request a BandSyncRepository through get(). No result
 * is cached here, so every get() call constructs a new repository object.
 */
public final class ScreenModelFactory implements Factory {
    /**
     * Each field holds a provider, not a resolved value. A field's name has no effect on where its
     * value goes; only its position in the get() call decides that.
     */
    public final Provider<BraceletsManagerSdkStore> braceletStore;
    public final Provider<BraceletDataMapper> cache;
    public final Provider<ConfigActions> clock;
    public final Provider<BandLocalStore> pagingSource;
    public final Provider<BandSdkSimulatorStore> analytics;
    public final Provider<UnfinishedCurrentFirmwareUpdateVersionStore> token;
    public final Provider<InterruptedFirmwareUpdateStageStore> scheduler;
    public final Provider<LocalBandSdkStore> repository;
    public final Provider<FirmwareUpdateSdkStore> reporter;
    public final Provider<BraceletManagerServiceWrapper> settings;
    public final Provider<BraceletsDataMapper> preferences;
    public final Provider<SessionClock> firmwareService;
    public final Provider<SessionActionDispatcher> firmwareJobCreator;
    public final Provider<BraceletSdkSharedPrefsImpl> firmwareInfoRepository;
    public final Provider<BraceletSdkStoreImpl> firmwareLocalRepository;
    public final Provider<FirmwareRestRepository> firmwareRestRepository;

    /**
     * Parameters arrive in a different order from the fields and from the get() arguments, and
     * each is stored unchanged. Factory-typed parameters are assigned straight to Provider fields,
     * so those classes must be Provider subtypes for this to compile. The raw Provider parameters
     * go in through unchecked assignments.
     */
    public ScreenModelFactory(BandLocalStoreFactory pagingSource, LocalBandSdkStoreFactory repository, ComponentFactory analytics, BraceletsManagerSdkStoreFactory braceletStore, FirmwareUpdateSdkStoreFactory reporter, Provider clock, BraceletDataMapperFactory cache, BraceletsDataMapperFactory preferences, BraceletManagerServiceWrapperFactory settings, Provider token, Provider scheduler, FirmwareRestRepositoryFactory firmwareRestRepository, Provider firmwareService, SessionActionDispatcherFactory firmwareJobCreator, BraceletSdkSharedPrefsImplFactory firmwareInfoRepository, Provider firmwareLocalRepository) {
        this.pagingSource = pagingSource;
        this.repository = repository;
        this.analytics = analytics;
        // The double cast through raw Provider lets this compile whatever type argument the
        // factory declares. Nothing is checked here at run time, so a mismatch would only appear
        // as a ClassCastException inside get().
        this.braceletStore = (Provider<BraceletsManagerSdkStore>) (Provider) braceletStore;
        this.reporter = reporter;
        this.clock = clock;
        this.cache = cache;
        this.preferences = preferences;
        this.settings = settings;
        this.token = token;
        this.scheduler = scheduler;
        this.firmwareRestRepository = firmwareRestRepository;
        this.firmwareService = firmwareService;
        this.firmwareJobCreator = firmwareJobCreator;
        this.firmwareInfoRepository = firmwareInfoRepository;
        this.firmwareLocalRepository = firmwareLocalRepository;
    }

    @Override
    public final Object get() {
        // Arguments are matched to BandSyncRepository's constructor purely by position. The
        // DeviceLanguageMapper and the cast session-state store never come from injected
        // providers.
        return new BandSyncRepository(this.pagingSource.get(), this.repository.get(), this.analytics.get(), this.braceletStore.get(), this.reporter.get(), this.clock.get(), this.cache.get(), this.preferences.get(), new DeviceLanguageMapper(), this.settings.get(), this.token.get(), this.scheduler.get(), this.firmwareRestRepository.get(), (SessionStateActionStoreImpl) SessionStateActionStoreImplFactory.InstanceHolder.INSTANCE.get(), this.firmwareService.get(), this.firmwareJobCreator.get(), this.firmwareInfoRepository.get(), this.firmwareLocalRepository.get());
    }
}
