/*
 * Supplies IntercomConsentHandler instances from six providers: dispatcher, UI effect dispatcher,
 * strings, connectivity monitor, navigator and analytics. create forwards its arguments unchanged
 * to the constructor, which stores them. Each get() resolves the six providers once into locals
 * and builds a new handler. The locals are filled in field order but passed in the handler's own
 * order, so changing either order leaves the other intact.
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
public final class RecordFactory implements Factory<IntercomConsentHandler> {

    /**
     * Set only by the constructor and holding providers rather than values, so dependency values
     * are taken at each get() and not when the factory is built.
     */
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<PolicyNavigator> navigatorProvider;
    public final Provider<BraceletAnalytics> analyticsProvider;

    /**
     * Unlike CompositeFactory, connectivityProvider comes before navigatorProvider here, and create passes
     * both straight through in the same order.
     */
    public RecordFactory(Provider<ActionDispatcher> dispatcherProvider, Provider<UiEffectDispatcher> uiEffectDispatcherProvider, Provider<LocalizedStrings> stringsProvider, Provider<ConnectivityMonitor> connectivityProvider, Provider<PolicyNavigator> navigatorProvider, Provider<BraceletAnalytics> analyticsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
        this.stringsProvider = stringsProvider;
        this.connectivityProvider = connectivityProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public IntercomConsentHandler get() {
        // Providers are called in the order dispatcher, UI effect dispatcher, strings,
        // connectivity, navigator, analytics; a provider that throws stops get() before the
        // handler exists.
        ActionDispatcher dispatcher = dispatcherProvider.get();
        UiEffectDispatcher uiEffectDispatcher = uiEffectDispatcherProvider.get();
        LocalizedStrings strings = stringsProvider.get();
        ConnectivityMonitor connectivity = connectivityProvider.get();
        PolicyNavigator navigator = navigatorProvider.get();
        BraceletAnalytics analytics = analyticsProvider.get();
        // Constructor order is uiEffectDispatcher, connectivity, navigator, strings, dispatcher, analytics. The handler receives
        // the same six kinds of value as BandConsentHandler.
        return new IntercomConsentHandler(uiEffectDispatcher, connectivity, navigator, strings, dispatcher, analytics);
    }

    public static RecordFactory create(Provider dispatcherProvider, Provider uiEffectDispatcherProvider, Provider stringsProvider, Provider connectivityProvider, BraceletFactory navigatorProvider, ProviderFactory analyticsProvider) {
        // BraceletFactory and ProviderFactory fill the navigator and analytics slots; the other
        // four raw Providers are unchecked until get() uses their values.
        return new RecordFactory(dispatcherProvider, uiEffectDispatcherProvider, stringsProvider, connectivityProvider, navigatorProvider, analyticsProvider);
    }
}
