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
public final class RecordFactory implements Factory<IntercomConsentHandler> {

    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<UiEffectDispatcher> encoderProvider;
    public final Provider<LocalizedStrings> storeProvider;
    public final Provider<ConnectivityMonitor> cacheProvider;
    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<BraceletAnalytics> configProvider;

    /**
     * Unlike CompositeFactory, cacheProvider comes before sessionProvider here, and create passes
     * both straight through in the same order.
     */
    public RecordFactory(Provider<ActionDispatcher> clockProvider, Provider<UiEffectDispatcher> encoderProvider, Provider<LocalizedStrings> storeProvider, Provider<ConnectivityMonitor> cacheProvider, Provider<PolicyNavigator> sessionProvider, Provider<BraceletAnalytics> configProvider) {
        this.clockProvider = clockProvider;
        this.encoderProvider = encoderProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public IntercomConsentHandler get() {
        // Providers are resolved in field order, which is not the constructor's order, so any side
        // effects of get() follow this sequence.
        ActionDispatcher clock = clockProvider.get();
        UiEffectDispatcher encoder = encoderProvider.get();
        LocalizedStrings store = storeProvider.get();
        ConnectivityMonitor cache = cacheProvider.get();
        PolicyNavigator session = sessionProvider.get();
        BraceletAnalytics config = configProvider.get();
        // Constructor order is encoder, cache, session, store, clock, config. The handler receives
        // the same six kinds of value as BandConsentHandler.
        return new IntercomConsentHandler(encoder, cache, session, store, clock, config);
    }

    public static RecordFactory create(Provider clockProvider, Provider encoderProvider, Provider storeProvider, Provider cacheProvider, BraceletFactory sessionProvider, ProviderFactory configProvider) {
        return new RecordFactory(clockProvider, encoderProvider, storeProvider, cacheProvider, sessionProvider, configProvider);
    }
}
