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

/**
 * Every get call builds a new dashboard mapper with a fresh DistanceFormatter; arguments resolve
 * left to right.
 */
public final class ReportFactory implements Factory {
    public final Provider<ActionDispatcher> healthCache;
    public final Provider<TimeProvider> profileProvider;
    public final Provider<TitledLabel> goalProvider;
    public final Provider<LocalizedStrings> apiProvider;
    public final SwitchingFactory switchingFactory;
    public final CompositeFactory historyProvider;
    /**
     * This is the app.di4 ProviderFactory, not the one in app.di.factory5.
     */
    public final ProviderFactory dispatcherProvider;

    public ReportFactory(
            Provider healthCache,
            StateHolderFactory profileProvider,
            KindSwitchFactory goalProvider,
            Provider apiProvider,
            SwitchingFactory switchingFactory,
            CompositeFactory historyProvider,
            ProviderFactory dispatcherProvider
    ) {
        this.healthCache = healthCache;
        // Unchecked double cast; a wrong provider type surfaces only as a ClassCastException
        // inside get.
        this.profileProvider = (Provider<TimeProvider>) (Provider) profileProvider;
        this.goalProvider = goalProvider;
        this.apiProvider = apiProvider;
        // switchingFactory must be built with kind 0, since get casts its result to
        // StepsGoalHighlightsMapper.
        this.switchingFactory = switchingFactory;
        this.historyProvider = historyProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new StepsStatsDashboardViewStateMapper(
                (ActionDispatcher) this.healthCache.get(),
                (TimeProvider) this.profileProvider.get(),
                (TitledLabel) this.goalProvider.get(),
                (LocalizedStrings) this.apiProvider.get(),
                (StepsGoalHighlightsMapper) this.switchingFactory.get(),
                (StatsDashboardBuilder) this.historyProvider.get(),
                new DistanceFormatter(),
                (HealthConnectBannerPropsMapper) this.dispatcherProvider.get()
        );
    }
}
