package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics8.ProviderFactory;
import app.connectivity.contract.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;

// Factory
public final class CompositeFactory implements Factory<BandConsentHandler> {

    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<UiEffectDispatcher> encoderProvider;
    public final Provider<LocalizedStrings> storeProvider;
    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<BraceletAnalytics> configProvider;
    public final Provider<ConnectivityMonitor> cacheProvider;

    public CompositeFactory(Provider<ActionDispatcher> clockProvider, Provider<UiEffectDispatcher> encoderProvider, Provider<LocalizedStrings> storeProvider, Provider<PolicyNavigator> sessionProvider, Provider<BraceletAnalytics> configProvider, Provider<ConnectivityMonitor> cacheProvider) {
        this.clockProvider = clockProvider;
        this.encoderProvider = encoderProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BandConsentHandler get() {
        // All six providers are resolved in field order before the handler is built, so any side
        // effects of their get() calls happen in that order.
        ActionDispatcher clock = clockProvider.get();
        UiEffectDispatcher encoder = encoderProvider.get();
        LocalizedStrings store = storeProvider.get();
        PolicyNavigator session = sessionProvider.get();
        BraceletAnalytics config = configProvider.get();
        ConnectivityMonitor cache = cacheProvider.get();
        // Constructor order differs from field order: encoder, cache, session, store, clock,
        // config. Reordering here must follow the constructor.
        return new BandConsentHandler(encoder, cache, session, store, clock, config);
    }

    /**
     * Here cacheProvider comes fourth, but the constructor takes it last. Raw Providers let a swap
     * compile silently.
     */
    public static CompositeFactory create(Provider clockProvider, Provider encoderProvider, Provider storeProvider, Provider cacheProvider, BraceletFactory sessionProvider, ProviderFactory configProvider) {
        return new CompositeFactory(clockProvider, encoderProvider, storeProvider, sessionProvider, configProvider, cacheProvider);
    }
}
