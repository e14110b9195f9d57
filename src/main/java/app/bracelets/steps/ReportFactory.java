/*
 * Assembles a StepsStatsDashboardViewStateMapper from seven injected sources plus a
 * DistanceFormatter it creates itself. Each get call asks every provider and factory for a value
 * again, casts the factory results to the mapper's collaborator types, and hands them to the
 * constructor in a fixed order, so nothing is kept between calls.
 */
package app.bracelets.steps;

import app.redux.ActionDispatcher;
import app.bracelets.mapping.DistanceFormatter;
import app.di.factories4.KindSwitchFactory;
import app.di.source.StateHolderFactory;
import app.di4.HealthConnectBannerPropsMapper;
import app.di4.ProviderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.TitledLabel;
import app.locale.formatting.LocalizedStrings;
import app.providers.graph.CompositeFactory;
import app.providers.graph.StatsDashboardBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<TitledLabel> timeFormatProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    /**
     * Its get result is cast to StepsGoalHighlightsMapper, so this must be a kind 0
     * SwitchingFactory; any other kind returns a SessionNavigator and get fails with
     * ClassCastException.
     */
    public final SwitchingFactory switchingFactory;
    public final CompositeFactory chartPagerMapperFactory;
    public final ProviderFactory bannerPropsMapperFactory;

    public ReportFactory(
            Provider dispatcherProvider,
            StateHolderFactory timeProvider,
            KindSwitchFactory timeFormatProvider,
            Provider stringsProvider,
            SwitchingFactory switchingFactory,
            CompositeFactory chartPagerMapperFactory,
            ProviderFactory bannerPropsMapperFactory
    ) {
        this.dispatcherProvider = dispatcherProvider;
        // The StateHolderFactory is stored as a Provider of TimeProvider through a raw cast, so
        // its element type is checked only when get's result is used.
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeProvider;
        this.timeFormatProvider = timeFormatProvider;
        this.stringsProvider = stringsProvider;
        this.switchingFactory = switchingFactory;
        this.chartPagerMapperFactory = chartPagerMapperFactory;
        this.bannerPropsMapperFactory = bannerPropsMapperFactory;
    }

    @Override
    public final Object get() {
        return new StepsStatsDashboardViewStateMapper(
                this.dispatcherProvider.get(),
                this.timeProvider.get(),
                this.timeFormatProvider.get(),
                this.stringsProvider.get(),
                (StepsGoalHighlightsMapper) this.switchingFactory.get(),
                (StatsDashboardBuilder) this.chartPagerMapperFactory.get(),
                new DistanceFormatter(),
                (HealthConnectBannerPropsMapper) this.bannerPropsMapperFactory.get()
        );
    }
}
