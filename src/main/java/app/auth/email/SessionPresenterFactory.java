package app.auth.email;

import app.analytics8.AnalyticsTracker;
import app.providers2.DependencyProvider;
import app.providers2.EmailAuthAnalytics;
import app.auth.mappers.ErrorTypeMapper;
import app.auth.mappers.UiEffectMapper;
import app.auth.mappers.UiEffectMapperModule;
import app.bracelets.SetUserPreferencesUseCaseFactory;
import appdata.ClearAppDataDelegate;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import analytics.events2.EventSink;
import app.navigation.deeplink.ConfigFactory;
import app.navigation.deeplink.DeepLinkRouter;
import app.nortetix.OneTimeTokenLoginUseCaseFactory;
import app.purchase.tags.WebTagMatcher;
import app.user.usecase.CacheHolder;
import app.user.usecase.GetUserPreferencesUseCase;
import app.user.usecase.OneTimeTokenLoginUseCase;
import app.user.usecase.SetUserPreferencesUseCase;
import app.userdata.StoreHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new EmailAuthFlow on every get() call. It stores only providers and
 * holders, so each call fetches its dependencies from them again.
 */
public final class SessionPresenterFactory implements Factory {
    public final Provider<ActionDispatcher> sessionProvider;
    public final Provider<DeepLinkRouter> settingsProvider;
    public final Provider<SetUserPreferencesUseCase> networkProvider;
    public final OneTimeTokenLoginUseCaseFactory clientProvider;
    public final CacheHolder cacheHolder;
    public final DependencyProvider dispatcherProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ClearAppDataDelegate> storeProvider;
    public final Provider<UiEffectDispatcher> prefsProvider;
    public final Provider<EventSink> schedulerProvider;
    public final Provider<TimeProvider> configProvider;

    /**
     * Some parameters come in as concrete holder types (ConfigFactory, StoreHolder,
     * StateHolderFactory) and are stored as typed Providers. Generic element types are not checked
     * at run time, so a wrong binding only fails when a value is used.
     */
    public SessionPresenterFactory(Provider sessionProvider, ConfigFactory settingsProvider,
            SetUserPreferencesUseCaseFactory networkProvider, OneTimeTokenLoginUseCaseFactory clientProvider,
            CacheHolder cacheHolder, DependencyProvider dispatcherProvider, Provider analyticsProvider,
            StoreHolder storeProvider, Provider prefsProvider, Provider schedulerProvider,
            StateHolderFactory configProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.clientProvider = clientProvider;
        this.cacheHolder = cacheHolder;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        // The cast goes through raw Provider so the compiler accepts the generic target type.
        // Nothing is checked at this point.
        this.storeProvider = (Provider<ClearAppDataDelegate>) (Provider) storeProvider;
        this.prefsProvider = prefsProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = (Provider<TimeProvider>) (Provider) configProvider;
    }

    @Override
    public final Object get() {
        // Arguments must stay in EmailAuthFlow's constructor order. WebTagMatcher and
        // ErrorTypeMapper are new for each flow. The UiEffectMapper comes from one shared holder
        // instance. The three explicit casts are checked here and throw ClassCastException if a
        // holder is bound wrongly.
        return new EmailAuthFlow(
                this.sessionProvider.get(),
                this.settingsProvider.get(),
                this.networkProvider.get(),
                (OneTimeTokenLoginUseCase) this.clientProvider.get(),
                new WebTagMatcher(),
                (GetUserPreferencesUseCase) this.cacheHolder.get(),
                new ErrorTypeMapper(),
                (UiEffectMapper) UiEffectMapperModule.Holder.INSTANCE.get(),
                (EmailAuthAnalytics) this.dispatcherProvider.get(),
                this.analyticsProvider.get(),
                this.storeProvider.get(),
                this.prefsProvider.get(),
                this.schedulerProvider.get(),
                this.configProvider.get());
    }
}
