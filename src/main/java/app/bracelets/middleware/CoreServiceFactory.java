/*
 * Supplies HealthDataEffectHandler instances to the injection graph from seven providers. create
 * takes concrete factory types and raw providers, and the constructor stores them as typed fields.
 * get() resolves all seven in declaration order to build a new handler on each call.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import app.di.source.StateHolderFactory;

// Factory
public final class CoreServiceFactory implements Factory<HealthDataEffectHandler> {

    /**
     * Each field's position matches the handler constructor's parameter position, from the
     * PolicyNavigator provider first to the LocaleInfo provider last; the generic type shows which
     * argument a field feeds.
     */
    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<BraceletAnalytics> configProvider;
    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<UiEffectDispatcher> encoderProvider;
    public final Provider<TimeProvider> parserProvider;
    public final Provider<LocalizedStrings> storeProvider;
    public final Provider<LocaleInfo> cacheProvider;

    public CoreServiceFactory(Provider<PolicyNavigator> sessionProvider, Provider<BraceletAnalytics> configProvider, Provider<ActionDispatcher> clockProvider, Provider<UiEffectDispatcher> encoderProvider, Provider<TimeProvider> parserProvider, Provider<LocalizedStrings> storeProvider, Provider<LocaleInfo> cacheProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.encoderProvider = encoderProvider;
        this.parserProvider = parserProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public HealthDataEffectHandler get() {
        // Arguments are evaluated left to right, so the providers are called in field order, each
        // exactly once per get().
        return new HealthDataEffectHandler(sessionProvider.get(), configProvider.get(), clockProvider.get(), encoderProvider.get(), parserProvider.get(), storeProvider.get(), cacheProvider.get());
    }

    public static CoreServiceFactory create(BraceletFactory sessionProvider, ProviderFactory configProvider, Provider clockProvider, Provider encoderProvider, StateHolderFactory parserProvider, Provider storeProvider, Provider cacheProvider) {
        // The StateHolderFactory is cast to raw Provider to fill the Provider<TimeProvider> slot;
        // its element type is not checked, so a mismatch would surface as a ClassCastException in
        // get(), not here.
        return new CoreServiceFactory(sessionProvider, configProvider, clockProvider, encoderProvider, (Provider) parserProvider, storeProvider, cacheProvider);
    }
}
