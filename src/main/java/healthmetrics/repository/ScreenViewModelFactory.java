/*
 * Supplies CustomActivityRepositoryImpl to Dagger. create() routes three concrete factory types
 * through raw casts into typed Provider fields, and keeps ConfigFactory as its own type. get()
 * resolves each source, casts the ConfigFactory result to CustomActivityRestStore, and slots the
 * shared mapper instances into their argument positions.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factory4.ActivityHistoryMapper;
import app.factory4.ActivityMapper;
import app.factory4.CustomActivityMapper;
import app.health.store.ConfigFactory;
import app.health.store.ConfigSwitchFactory;
import app.health.store.CustomActivityRestStore;
import app.health.store.LocalDatabaseHolder;
import app.health.store.MetricsDaoFactory;
import app.health.store.MetricsDatabaseHolder;
import app.health.store.RemoteHealthRepository;
import app.health.store.SummaryDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CustomActivityRepositoryImpl from five providers plus three mappers. The mappers are
 * Kotlin objects, so repositories from separate calls share them.
 */
public final class ScreenViewModelFactory implements Factory {
    /**
     * Kept as ConfigFactory rather than a typed Provider, so get() must cast its result. A result
     * that is not a CustomActivityRestStore fails there with ClassCastException.
     */
    public final ConfigFactory repositoryProvider;
    public final Provider<LocalDatabaseHolder> localDatabaseHolderProvider;
    /**
     * Despite the name, yields the MetricsDatabaseHolder that is passed as the fourth argument.
     */
    public final Provider<MetricsDatabaseHolder> dataProvider;
    /**
     * Despite the name, supplies the RemoteHealthRepository passed seventh, not a mapper.
     */
    public final Provider<RemoteHealthRepository> mapperProvider;
    /**
     * Named dispatcherProvider but supplies the TimeProvider passed last.
     */
    public final Provider<TimeProvider> dispatcherProvider;

    public ScreenViewModelFactory(
            ConfigFactory repositoryProvider,
            Provider<LocalDatabaseHolder> localDatabaseHolderProvider,
            Provider<MetricsDatabaseHolder> dataProvider,
            Provider<RemoteHealthRepository> mapperProvider,
            Provider<TimeProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localDatabaseHolderProvider = localDatabaseHolderProvider;
        this.dataProvider = dataProvider;
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        CustomActivityRestStore customActivityRestStore = (CustomActivityRestStore) repositoryProvider.get();
        // The three singleton mappers fill argument positions 2, 5 and 6 of the eight; provider
        // values fill the rest.
        CustomActivityMapper mapper = CustomActivityMapper.INSTANCE;
        LocalDatabaseHolder localDatabaseHolder = localDatabaseHolderProvider.get();
        MetricsDatabaseHolder metricsDatabaseHolder = dataProvider.get();
        ActivityHistoryMapper historyPersister = ActivityHistoryMapper.INSTANCE;
        ActivityMapper remoteMapper = ActivityMapper.INSTANCE;
        RemoteHealthRepository remote = mapperProvider.get();
        TimeProvider timeProvider = dispatcherProvider.get();
        // Order: rest store, CustomActivityMapper, local holder, metrics holder,
        // ActivityHistoryMapper, ActivityMapper, remote repository, clock.
        return new CustomActivityRepositoryImpl(
                customActivityRestStore, mapper, localDatabaseHolder, metricsDatabaseHolder, historyPersister, remoteMapper, remote, timeProvider);
    }

    public static ScreenViewModelFactory create(
            ConfigFactory repositoryProvider,
            SummaryDaoFactory localDatabaseHolderProvider,
            MetricsDaoFactory dataProvider,
            ConfigSwitchFactory mapperProvider,
            StateHolderFactory dispatcherProvider) {
        // The raw casts let SummaryDaoFactory, MetricsDaoFactory and ConfigSwitchFactory pass as
        // typed Providers without a compile-time element check. A wrong element type surfaces as
        // ClassCastException when get() assigns the value. ConfigFactory and StateHolderFactory
        // need no cast.
        return new ScreenViewModelFactory(repositoryProvider, (Provider) localDatabaseHolderProvider, (Provider) dataProvider, (Provider) mapperProvider, dispatcherProvider);
    }
}
