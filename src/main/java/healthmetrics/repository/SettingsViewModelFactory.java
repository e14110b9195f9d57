/*
 * Dagger factory that assembles a StepsSyncRepository from five typed providers, a
 * ConfigSwitchFactory held by its concrete type, three helpers built fresh per call, and a
 * TextSource read from ImageRegistry's holder. get() passes these ten values in one fixed order.
 * Several field names describe roles that differ from their types, so match fields by type, not by
 * name, when editing.
 */
package healthmetrics.repository;

import activity.metrics.store.StepsAutoRecorderStore;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factory4.ActivityEventMapper;
import app.factory4.StepsMapper;
import app.health.model.DataMerger;
import app.health.store.ConfigSwitchFactory;
import app.health.store.HealthConnectDataStore;
import app.health.store.ProfileDaoFactory;
import app.health.store.RemoteHealthRepository;
import app.health.store.RepositoryFactory;
import app.health.store.StepsLocalStore;
import app.text.ImageRegistry;
import app.text.TextSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModelFactory implements Factory {
    /**
     * create() fills this from ProfileDaoFactory; it supplies the StepsLocalStore passed first.
     */
    public final Provider<StepsLocalStore> settingsProvider;
    public final Provider<StepsAutoRecorderStore> preferencesProvider;
    /**
     * Stored as ConfigSwitchFactory, so get() casts its result to RemoteHealthRepository. Any
     * other type fails there with ClassCastException.
     */
    public final ConfigSwitchFactory dispatcherProvider;
    /**
     * Named userProvider but yields the TimeProvider; the local it fills in get() is named user.
     */
    public final Provider<TimeProvider> userProvider;
    /**
     * Filled from the app.health.store RepositoryFactory through its import, which shadows this
     * package's RepositoryFactory.
     */
    public final Provider<HealthConnectDataStore> sessionProvider;
    /**
     * Supplies the String passed last, bound to the local userId.
     */
    public final Provider<String> tokenProvider;

    public SettingsViewModelFactory(
            Provider<StepsLocalStore> settingsProvider,
            Provider<StepsAutoRecorderStore> preferencesProvider,
            ConfigSwitchFactory dispatcherProvider,
            Provider<TimeProvider> userProvider,
            Provider<HealthConnectDataStore> sessionProvider,
            Provider<String> tokenProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Object get() {
        StepsLocalStore settings = settingsProvider.get();
        StepsAutoRecorderStore preferences = preferencesProvider.get();
        RemoteHealthRepository preferencesConverter = (RemoteHealthRepository) dispatcherProvider.get();
        // StepsMapper, DataMerger and ActivityEventMapper are constructed on each call, so each
        // repository gets its own instances in argument slots 4 to 6.
        StepsMapper userEntityMapper = new StepsMapper();
        DataMerger remoteUserProviderAdapter = new DataMerger();
        ActivityEventMapper healthMetricsDiffUtil = new ActivityEventMapper();
        // The TextSource comes from a static holder rather than a provider, so it cannot be
        // swapped through this factory; the cast requires the holder's value to be a TextSource.
        TextSource stringsProvider = (TextSource) ImageRegistry.InstanceHolder.INSTANCE.get();
        TimeProvider user = userProvider.get();
        HealthConnectDataStore session = sessionProvider.get();
        String userId = tokenProvider.get();
        // Order: steps store, recorder store, remote repository, the three helpers, text source,
        // clock, data store, then user id.
        return new StepsSyncRepository(settings, preferences, preferencesConverter, userEntityMapper, remoteUserProviderAdapter, healthMetricsDiffUtil, stringsProvider, user, session, userId);
    }

    public static SettingsViewModelFactory create(
            ProfileDaoFactory settingsProvider,
            Provider<StepsAutoRecorderStore> preferencesProvider,
            ConfigSwitchFactory dispatcherProvider,
            StateHolderFactory userProvider,
            RepositoryFactory sessionProvider,
            Provider<String> tokenProvider) {
        return new SettingsViewModelFactory(settingsProvider, preferencesProvider, dispatcherProvider, userProvider, sessionProvider, tokenProvider);
    }
}
