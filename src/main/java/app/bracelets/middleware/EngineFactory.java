/*
 * Builds a GardeLiaAnalyticsMiddlewareImpl from five injected providers, one SleepRecapProvider
 * and two helpers created on the spot. create narrows some arguments to concrete factory types,
 * and the constructor stores them. get() resolves each provider once per call in field order to
 * assemble a new middleware.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import app.bracelets.mapping2.BraceletsConditions;
import app.bracelets.mapping2.SleepRecapFactory;
import gardelia.mappers.GardeLiaSummaryTypeMapper;
import sleeprecap.SleepRecapProvider;
import app.di.source.StateHolderFactory;
import band.storage.BandDailyRecapDataStore;

// Factory
public final class EngineFactory implements Factory<GardeLiaAnalyticsMiddlewareImpl> {

    /**
     * Assigned from raw constructor parameters, so these typed fields are not checked when set; a
     * wrong element type shows up as a ClassCastException when get() passes the value on.
     */
    public final Provider<TimeProvider> parserProvider;
    public final Provider<BandDailyRecapDataStore> queueProvider;
    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<BraceletAnalytics> configProvider;
    /**
     * Kept under its concrete type rather than as a typed Provider, which is why get() has to cast
     * its result.
     */
    public final SleepRecapProvider loggerProvider;

    public EngineFactory(Provider parserProvider, Provider queueProvider, Provider clockProvider, Provider sessionProvider, Provider configProvider, SleepRecapProvider loggerProvider) {
        this.parserProvider = parserProvider;
        this.queueProvider = queueProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GardeLiaAnalyticsMiddlewareImpl get() {
        // BraceletsConditions and GardeLiaSummaryTypeMapper are created fresh per call rather
        // than injected. The logger provider's result is cast to SleepRecapFactory.
        return new GardeLiaAnalyticsMiddlewareImpl(parserProvider.get(), queueProvider.get(), clockProvider.get(), sessionProvider.get(), configProvider.get(), new BraceletsConditions(), (SleepRecapFactory) loggerProvider.get(), new GardeLiaSummaryTypeMapper());
    }

    public static EngineFactory create(StateHolderFactory parserProvider, Provider queueProvider, Provider clockProvider, BraceletFactory sessionProvider, ProviderFactory configProvider, SleepRecapProvider loggerProvider) {
        // Arguments go through unchanged and in the same order as the constructor's parameters.
        return new EngineFactory(parserProvider, queueProvider, clockProvider, sessionProvider, configProvider, loggerProvider);
    }
}
