/*
 * Assembles a NorteTixRepository from eleven dependencies. Nine come from the providers and
 * factory handed to the constructor. The other two, the progress mapper and the versioned
 * settings, come from process-wide singleton factories. The constructor only stores the providers,
 * and nothing is resolved until get(), which pulls each dependency in turn and passes them on.
 * Whether the repository's collaborators are shared between calls or fresh depends on how those
 * providers are scoped, not on this class.
 */
package app.di;

import app.domain.model.TimeProvider;
import app.performance.PerformanceTraceController;
import app.settings.mapping.ProgramMapper;
import app.settings.mapping.ProgramMapperFactory;
import app.settings.mapping.ProgressMapper;
import app.settings.mapping.ProgressMapperFactory;
import app.settings.mapping.VersionedSettingsFactory;
import app.settings.mapping.VersionedSettingsKt;
import app.di.source.StateHolderFactory;
import app.factory9.SwitchingProviderFactory;
import app.factory9.ThreeWayProviderFactory;
import app.factory9.TrainingsDaoProviderFactory;
import app.factory9.TrainingsDataStore;
import app.trainings.TrainingsLocalCache;
import app.factory9.TrainingsProgressLocalStore;
import app.factory9.TrainingsProgressRestStore;
import app.factory9.TrainingsRemoteDataSource;
import app.factory9.TrainingsRemoteDataSourceFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import weight.WeightRepository;
import weight.WeightRepositoryFactory;

/**
 * Dagger factory that builds a new NorteTixRepository on every get(). Each field's declared
 * type, not its name, says what it supplies.
 */
public final class ScreenViewModelFactory implements Factory {
    public final Provider<TrainingsLocalCache> repository;
    public final Provider<TrainingsProgressLocalStore> currencyProvider;
    public final Provider<TrainingsRemoteDataSource> localeProvider;
    public final Provider<TrainingsProgressRestStore> formatterProvider;
    public final Provider<TrainingsDataStore> settingsProvider;
    public final Provider<ProgramMapper> analyticsProvider;
    public final WeightRepositoryFactory navigator;
    public final Provider<TimeProvider> userProvider;
    public final Provider<PerformanceTraceController> configProvider;

    /**
     * Concrete factory types are accepted for most parameters and kept as their Provider
     * supertypes. settingsProvider and configProvider arrive as raw Providers, so their element
     * types come only from the fields they are assigned to.
     */
    public ScreenViewModelFactory(ThreeWayProviderFactory repository, TrainingsDaoProviderFactory currencyProvider, TrainingsRemoteDataSourceFactory localeProvider, SwitchingProviderFactory formatterProvider, Provider settingsProvider, ProgramMapperFactory analyticsProvider, WeightRepositoryFactory navigator, StateHolderFactory userProvider, Provider configProvider) {
        this.repository = repository;
        this.currencyProvider = currencyProvider;
        this.localeProvider = localeProvider;
        this.formatterProvider = formatterProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigator = navigator;
        // The double cast goes through the raw Provider type so the factory can be assigned to a
        // Provider<TimeProvider> field. The element type is enforced only when get() assigns the
        // value it returns.
        this.userProvider = (Provider<TimeProvider>) (Provider) userProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in the same order as the constructor arguments they feed, with
        // one provider call each.
        TrainingsLocalCache userResource = this.repository.get();
        TrainingsProgressLocalStore restDataSource = this.currencyProvider.get();
        TrainingsRemoteDataSource timeUtils = this.localeProvider.get();
        TrainingsProgressRestStore startWorkoutSideEffects = this.formatterProvider.get();
        TrainingsDataStore dataStore = this.settingsProvider.get();
        ProgramMapper programMapper = this.analyticsProvider.get();
        // The progress mapper and the versioned settings are not injected. Each is fetched from
        // the static SingletonHolder instance of its factory, and the Object result is cast to the
        // needed type.
        ProgressMapper progressMapper = (ProgressMapper) ProgressMapperFactory.SingletonHolder.INSTANCE.get();
        VersionedSettingsKt trainingsDataHolder = (VersionedSettingsKt) VersionedSettingsFactory.SingletonHolder.INSTANCE.get();
        // navigator is held as a WeightRepositoryFactory rather than as a typed Provider, so its
        // Object result needs this explicit cast.
        WeightRepository weightRepository = (WeightRepository) this.navigator.get();
        TimeProvider planRepository = this.userProvider.get();
        PerformanceTraceController weightUpdateBatchApi = this.configProvider.get();
        // The eleven values are passed by position, and their order must match
        // NorteTixRepository's constructor.
        return new NorteTixRepository(userResource, restDataSource, timeUtils, startWorkoutSideEffects, dataStore, programMapper, progressMapper, trainingsDataHolder, weightRepository, planRepository, weightUpdateBatchApi);
    }
}
