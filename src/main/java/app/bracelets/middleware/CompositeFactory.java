/*
 * Builds a BandConsentHandler for dependency injection from six providers: the action dispatcher,
 * UI effect dispatcher, strings, navigator, analytics and connectivity monitor. The static create
 * method passes its loosely typed arguments to the constructor, which stores them. Each get() call
 * then resolves every provider once and constructs a new handler. The provider order differs in
 * create, in the constructor and in the handler's constructor, so each hop must be matched by name
 * and not by position.
 */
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

    /**
     * Set only by the constructor and holding providers rather than values, so dependency values
     * are taken at each get() and not when the factory is built.
     */
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<PolicyNavigator> navigatorProvider;
    public final Provider<BraceletAnalytics> analyticsProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;

    public CompositeFactory(Provider<ActionDispatcher> dispatcherProvider, Provider<UiEffectDispatcher> uiEffectDispatcherProvider, Provider<LocalizedStrings> stringsProvider, Provider<PolicyNavigator> navigatorProvider, Provider<BraceletAnalytics> analyticsProvider, Provider<ConnectivityMonitor> connectivityProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public BandConsentHandler get() {
        // Providers are called in the order dispatcher, UI effect dispatcher, strings, navigator,
        // analytics, connectivity; the locals keep that order apart from the handler's argument
        // order, and a provider that throws stops get() before any handler exists.
        ActionDispatcher dispatcher = dispatcherProvider.get();
        UiEffectDispatcher uiEffectDispatcher = uiEffectDispatcherProvider.get();
        LocalizedStrings strings = stringsProvider.get();
        PolicyNavigator navigator = navigatorProvider.get();
        BraceletAnalytics analytics = analyticsProvider.get();
        ConnectivityMonitor connectivity = connectivityProvider.get();
        // Constructor order differs from field order: uiEffectDispatcher, connectivity, navigator, strings, dispatcher,
        // analytics. Reordering here must follow the constructor.
        return new BandConsentHandler(uiEffectDispatcher, connectivity, navigator, strings, dispatcher, analytics);
    }

    /**
     * Here connectivityProvider comes fourth, but the constructor takes it last. Raw Providers let a swap
     * compile silently.
     */
    public static CompositeFactory create(Provider dispatcherProvider, Provider uiEffectDispatcherProvider, Provider stringsProvider, Provider connectivityProvider, BraceletFactory navigatorProvider, ProviderFactory analyticsProvider) {
        // Passes navigatorProvider fourth and connectivityProvider sixth to match the constructor;
        // BraceletFactory and ProviderFactory are accepted where the constructor expects typed
        // Providers.
        return new CompositeFactory(dispatcherProvider, uiEffectDispatcherProvider, stringsProvider, navigatorProvider, analyticsProvider, connectivityProvider);
    }
}
