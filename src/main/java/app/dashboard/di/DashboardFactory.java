/*
 * Dagger factory that builds a new feedback handler each time get() is called. It draws on eleven
 * injected sources and four collaborators that it obtains itself. The constructor only stores the
 * sources and resolves nothing. Every get() call therefore resolves each one again and passes the
 * results positionally into the handler's constructor. Whether those dependencies are shared
 * between handlers is decided by the providers, not by this class.
 */
package app.dashboard.di;

import app.redux.ActionDispatcher;
import app.collections.TrainingsSourceMapper;
import app.connectivity.contract.ConnectivityMonitor;
import app.di.data.FeedbackAnalytics;
import app.di.data.RepositoryFactory;
import app.di.factory5.ProviderFactory;
import app.di.factory5.ProviderFactoryResult;
import app.factories3.UiEffectDispatcher;
import zendesk.FeedbackService;
import app.locale.formatting.LocalizedStrings;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.providers.context.AppRatingActions;
import app.providers.context.AppRatingActionsFactory;
import app.repositories.StoreUrlProvider;
import app.repositories.SwitchingRepositoryFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import di.factory.ClickIdProvider;
import viewmodel.factory.CacheProvider;
import viewmodel.factory.DeviceProvider;
import viewmodel.factory.NavigationEventDispatcher;
import viewmodel.factory.ZendeskHelper;
import viewmodel.factory.ZendeskTagProvider;

public final class DashboardFactory implements Factory {

    public final Provider<FeedbackService> config;
    public final Provider<NavigationEventDispatcher> sessionStore;
    public final Provider<AppRatingActions> zoneSource;
    /**
     * Held as the concrete RepositoryFactory rather than as a typed Provider. get() casts its
     * result to FeedbackAnalytics, so a factory yielding another type fails with
     * ClassCastException only when get() runs, not at construction.
     */
    public final RepositoryFactory settings;
    public final Provider<DalnoLorPrefs> profile;
    public final Provider<ConnectivityMonitor> workouts;
    public final Provider<UiEffectDispatcher> units;
    public final Provider<TrainingsSourceMapper> clock;
    public final Provider<ActionDispatcher> prefs;
    public final Provider<LocalizedStrings> userStore;
    public final Provider<StoreUrlProvider> formatter;

    public DashboardFactory(final Provider config, final Provider sessionStore, final Provider zoneSource, final RepositoryFactory settings, final Provider profile, final Provider workouts, final Provider units, final Provider clock, final Provider prefs, final Provider userStore, final Provider formatter) {
        this.config = config;
        this.sessionStore = sessionStore;
        this.zoneSource = zoneSource;
        this.settings = settings;
        this.profile = profile;
        this.workouts = workouts;
        this.units = units;
        this.clock = clock;
        this.prefs = prefs;
        this.userStore = userStore;
        this.formatter = formatter;
    }

    /**
     * Static entry that takes an AppRatingActionsFactory and a SwitchingRepositoryFactory in the
     * zoneSource and formatter slots. It hands them to the constructor's raw Provider parameters,
     * where they become the sources for AppRatingActions and StoreUrlProvider.
     */
    public static DashboardFactory create(final Provider config, final Provider sessionStore, final AppRatingActionsFactory zoneSource, final RepositoryFactory settings, final Provider profile, final Provider workouts, final Provider units, final Provider clock, final Provider prefs, final Provider userStore, final SwitchingRepositoryFactory formatter) {
        return new DashboardFactory(config, sessionStore, zoneSource, settings, profile, workouts, units, clock, prefs, userStore, formatter);
    }

    @Override
    public final Object get() {
        // Argument order must match the handler's constructor exactly. The two singleton holders
        // and the ProviderFactory result sit at fixed positions between the injected values, and
        // their results are cast on the way in. A fresh ClickIdProvider is created on every call
        // rather than injected.
        return (Object) new ZendeskFeedbackHandler(config.get(), sessionStore.get(), (ZendeskHelper) CacheProvider.Holder.INSTANCE.get(), zoneSource.get(),
                (FeedbackAnalytics) settings.get(), profile.get(), workouts.get(), units.get(), (ZendeskTagProvider) DeviceProvider.Holder.INSTANCE.get(), clock.get(), prefs.get(),
                userStore.get(), new ClickIdProvider(), (ProviderFactoryResult) ProviderFactory.Holder.INSTANCE.get(), formatter.get());
    }
}
