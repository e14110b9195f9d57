/*
 * Builds a SleepStatsDashboardViewStateMapper for the Dagger graph. Each get() pulls one value
 * from each of the eleven held providers and factories. It passes them, together with a newly
 * built DailySleepProvider, into the mapper's twelve-argument constructor. Three inputs are other
 * factories in this package (SleepSummaryMapperFactory, SleepStatsMapperFactory and
 * SleepHelperFactory), so one get() here also runs their get() methods. No mapper is kept between
 * calls, so each call returns a new mapper object.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.providers.graph.CompositeFactory;
import app.providers.graph.StatsDashboardBuilder;
import app.di4.HealthConnectBannerPropsMapper;
import app.di4.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.locale.formatting.LocalizedStrings;
import app.sleep.DailySleepProvider;
import sleep.score.SleepScoreCalculator;
import sleepscore.SleepScoreCalculatorFactory;
import app.domain.model.TimeProvider;

public final class SleepDashboardMapperFactory implements Factory {
    public final CompositeFactory resources;

    public final SleepSummaryMapperFactory dashboardFormatter;

    public final Provider<ActionDispatcher> weekMapper;

    public final Provider<TimeProvider> healthMapper;

    public final Provider<LocalizedStrings> sleepDataSource;

    public final SleepScoreCalculatorFactory scoreFormatter;

    public final Provider<TitledLabel> stageMapper;

    public final Provider<DateFormatProvider> sessionMapper;

    public final SleepStatsMapperFactory chartMapper;

    public final SleepHelperFactory statsMapper;

    public final ProviderFactory localizer;

    /**
     * Some parameters arrive as raw or concrete factory types and are narrowed when stored.
     * healthMapper and sessionMapper go through an unchecked double cast via raw Provider. If
     * either yields a different type, nothing fails here; a ClassCastException comes later, when
     * provideInstance calls get() on it.
     */
    public SleepDashboardMapperFactory(CompositeFactory resources,
                                       SleepSummaryMapperFactory dashboardFormatter, Provider weekMapper,
                                       StateHolderFactory healthMapper, Provider sleepDataSource,
                                       SleepScoreCalculatorFactory scoreFormatter, KindSwitchFactory stageMapper,
                                       SingleProviderFactory sessionMapper,
                                       SleepStatsMapperFactory chartMapper,
                                       SleepHelperFactory statsMapper, ProviderFactory localizer) {
        this.resources = resources;
        this.dashboardFormatter = dashboardFormatter;
        this.weekMapper = weekMapper;
        this.healthMapper = (Provider<TimeProvider>) (Provider) healthMapper;
        this.sleepDataSource = sleepDataSource;
        this.scoreFormatter = scoreFormatter;
        this.stageMapper = stageMapper;
        this.sessionMapper = (Provider<DateFormatProvider>) (Provider) sessionMapper;
        this.chartMapper = chartMapper;
        this.statsMapper = statsMapper;
        this.localizer = localizer;
    }

    @Override
    public final Object get() {
        // All providers are read at call time, so each mapper gets whatever values they hand out
        // at that moment.
        return provideInstance(resources, dashboardFormatter, weekMapper, healthMapper, sleepDataSource, scoreFormatter, stageMapper, sessionMapper, chartMapper, statsMapper, localizer);
    }

    private static SleepStatsDashboardViewStateMapper provideInstance(CompositeFactory resources,
                                                                      SleepSummaryMapperFactory dashboardFormatter,
                                                                      Provider<ActionDispatcher> weekMapper, Provider<TimeProvider> healthMapper,
                                                                      Provider<LocalizedStrings> sleepDataSource,
                                                                      SleepScoreCalculatorFactory scoreFormatter,
                                                                      Provider<TitledLabel> stageMapper,
                                                                      Provider<DateFormatProvider> sessionMapper,
                                                                      SleepStatsMapperFactory chartMapper, SleepHelperFactory statsMapper,
                                                                      ProviderFactory localizer) {
        // The argument order must match the SleepStatsDashboardViewStateMapper constructor
        // exactly. The cast on statsMapper.get() holds only when that SleepHelperFactory was built
        // with type 0; any other type yields ScaleChatsConsentWithdrawViewStateMapper and the cast
        // throws. DailySleepProvider is created inline rather than injected, so each mapper gets
        // its own.
        return new SleepStatsDashboardViewStateMapper((StatsDashboardBuilder) resources.get(), (SleepDashboardDependencies) dashboardFormatter.get(), weekMapper.get(), healthMapper.get(), sleepDataSource.get(), (SleepScoreCalculator) scoreFormatter.get(), stageMapper.get(), sessionMapper.get(), new DailySleepProvider(), (SleepStatsTextFormatter) chartMapper.get(), (SleepScoreRankMapper) statsMapper.get(), (HealthConnectBannerPropsMapper) localizer.get());
    }
}
