/*
 * Supplies a BandStateResetterImpl built from the dashboards data store, the sedentary reminder
 * data store, the action dispatcher and analytics. The constructor stores the four providers, and
 * each get() resolves them once, left to right, producing a new resetter per call. Field order,
 * constructor order and the resetter's argument order are the same, so a new dependency must go in
 * at the matching position in all three.
 */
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

    public final Provider<BandStatsDashboardsDataStore> dashboardsStoreProvider;
    public final Provider<BandSedentaryReminderDataStore> sedentaryReminderStoreProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<BraceletAnalytics> analyticsProvider;

    public ListenerFactory(Provider<BandStatsDashboardsDataStore> dashboardsStoreProvider, Provider<BandSedentaryReminderDataStore> sedentaryReminderStoreProvider, Provider<ActionDispatcher> dispatcherProvider, Provider<BraceletAnalytics> analyticsProvider) {
        this.dashboardsStoreProvider = dashboardsStoreProvider;
        this.sedentaryReminderStoreProvider = sedentaryReminderStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BandStateResetterImpl get() {
        // Nothing is cached between calls: two get() calls make two resetters, each holding
        // whatever its providers returned at that time.
        return new BandStateResetterImpl(dashboardsStoreProvider.get(), sedentaryReminderStoreProvider.get(), dispatcherProvider.get(), analyticsProvider.get());
    }

    /**
     * The raw dashboards store, sedentary reminder store and dispatcher providers pass into typed parameters unchecked. Only
     * analyticsProvider keeps a concrete type.
     */
    public static ListenerFactory create(Provider dashboardsStoreProvider, Provider sedentaryReminderStoreProvider, Provider dispatcherProvider, ProviderFactory analyticsProvider) {
        return new ListenerFactory(dashboardsStoreProvider, sedentaryReminderStoreProvider, dispatcherProvider, analyticsProvider);
    }
}
