/*
 * Dagger factory that builds a SleepDashboardDependencies bundle on each get(). The bundle holds
 * localized strings, a SleepGoalStatsMapper from a SleepProviderFactory, a DashboardStatsMapper
 * from a SettingsFactory and a new DailySleepProvider. SleepDashboardMapperFactory consumes that
 * bundle as one of its constructor inputs.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.providers.graph.DashboardStatsMapper;
import app.providers.graph.SettingsFactory;
import app.locale.formatting.LocalizedStrings;
import app.sleep.DailySleepProvider;

public final class SleepSummaryMapperFactory implements Factory {
    public final Provider<LocalizedStrings> sleepData;

    /**
     * Must be constructed with type 0. Any other type yields GardeLiaMappers, and the
     * SleepGoalStatsMapper cast in provideInstance throws.
     */
    public final SleepProviderFactory summaryMapper;

    public final SettingsFactory calendarProvider;

    public SleepSummaryMapperFactory(Provider sleepData, SleepProviderFactory summaryMapper,
                                     SettingsFactory calendarProvider) {
        this.sleepData = sleepData;
        this.summaryMapper = summaryMapper;
        this.calendarProvider = calendarProvider;
    }

    @Override
    public final Object get() {
        return provideInstance(sleepData, summaryMapper, calendarProvider);
    }

    private static SleepDashboardDependencies provideInstance(
            Provider<LocalizedStrings> sleepData, SleepProviderFactory summaryMapper,
            SettingsFactory calendarProvider) {
        // Each call creates a DailySleepProvider here. Through SleepProviderFactory type 0 it
        // creates another one inside the SleepGoalStatsMapper, so the bundle and its goal mapper
        // hold two separate instances.
        return new SleepDashboardDependencies(sleepData.get(), (SleepGoalStatsMapper) summaryMapper.get(), (DashboardStatsMapper) calendarProvider.get(), new DailySleepProvider());
    }
}
