package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics8.ProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import band.storage.BandSedentaryReminderDataStore;
import band.storage.BandStatsDashboardsDataStore;

// Factory
public final class ListenerFactory implements Factory<BandStateResetterImpl> {

    public final Provider<BandStatsDashboardsDataStore> queryProvider;
    public final Provider<BandSedentaryReminderDataStore> indexProvider;
    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<BraceletAnalytics> configProvider;

    public ListenerFactory(Provider<BandStatsDashboardsDataStore> queryProvider, Provider<BandSedentaryReminderDataStore> indexProvider, Provider<ActionDispatcher> clockProvider, Provider<BraceletAnalytics> configProvider) {
        this.queryProvider = queryProvider;
        this.indexProvider = indexProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public BandStateResetterImpl get() {
        // Field order matches the constructor: dashboards store, sedentary reminder store,
        // dispatcher, analytics. Each call builds a new resetter.
        return new BandStateResetterImpl(queryProvider.get(), indexProvider.get(), clockProvider.get(), configProvider.get());
    }

    /**
     * The raw query, index and clock providers pass into typed parameters unchecked. Only
     * configProvider keeps a concrete type.
     */
    public static ListenerFactory create(Provider queryProvider, Provider indexProvider, Provider clockProvider, ProviderFactory configProvider) {
        return new ListenerFactory(queryProvider, indexProvider, clockProvider, configProvider);
    }
}
