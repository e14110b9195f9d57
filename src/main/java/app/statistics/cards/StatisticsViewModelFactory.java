package app.statistics.cards;

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewStateMapper;
import com.jalvivo.obvibex.moretab.screens.statistics.StepsSourceMapper;

import app.sleep.DailySleepProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import compactblocks.AvailableCompactBlocksProvider;

import weightstats.WeightStatsPropsMapper;

import app.di4.HealthConnectBannerPropsMapper;
import app.di4.ProviderFactory;

import app.locale.formatting.LocalizedStrings;

import stresslevel.StressLevelCompactCardPropsMapper;

import sleep.score.SleepScoreCalculator;

import heartrate.HeartRateCardPropsMapper;

import app.di.source.StateHolderFactory;

import app.domain.model.TimeProvider;

import nutrition.NutritionCardViewStateMapper;
import workout.WorkoutCardPropsMapper;

/**
 * Builds a new FitnessStatisticsViewStateMapper on every get(). Nothing is cached here; each
 * dependency is fetched again per call.
 */
public final class StatisticsViewModelFactory implements Factory {
    public final Provider bandRepository;

    public final Provider profileRepository;

    public final Provider analyticsTracker;

    public final Provider<ActionDispatcher> weightRepository;

    public final Provider<TimeProvider> userProvider;

    public final Provider dataMapper;

    public final Provider<LocalizedStrings> unitsProvider;

    public final ProviderFactory syncProvider;

    public StatisticsViewModelFactory(Provider bandRepository, Provider profileRepository, Provider analyticsTracker, Provider weightRepository, StateHolderFactory userProvider, Provider dataMapper, Provider unitsProvider, ProviderFactory syncProvider) {
        this.bandRepository = bandRepository;
        this.profileRepository = profileRepository;
        this.analyticsTracker = analyticsTracker;
        this.weightRepository = weightRepository;
        // The generic cast is unchecked. The element type is first checked when get() assigns the
        // provider's result to a TimeProvider, which throws ClassCastException if it is something
        // else.
        this.userProvider = (Provider<TimeProvider>) (Provider) userProvider;
        this.dataMapper = dataMapper;
        this.unitsProvider = unitsProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public final Object get() {
        NutritionCardViewStateMapper weekdayWeightCalculator = (NutritionCardViewStateMapper) this.bandRepository.get();
        WorkoutCardPropsMapper profileRepository = (WorkoutCardPropsMapper) this.profileRepository.get();
        // SortConstants, StatisticsMapper and StringProvider come from static holders rather than
        // constructor arguments, so they cannot be replaced through this factory.
        HeartRateCardPropsMapper scopeFactory = new HeartRateCardPropsMapper();
        WeightStatsPropsMapper kgsCalculator = (WeightStatsPropsMapper) this.analyticsTracker.get();
        // i0_2 and DailySleepProvider are created new for every mapper, not shared between
        // mappers.
        StepsSourceMapper bubbleRemover = new StepsSourceMapper();
        ActionDispatcher coroutineContextRepository = this.weightRepository.get();
        TimeProvider dataProvider = this.userProvider.get();
        SleepScoreCalculator sleepScoreCalculator = (SleepScoreCalculator) this.dataMapper.get();
        LocalizedStrings localizedStrings = this.unitsProvider.get();
        DailySleepProvider dailyDataProvider = new DailySleepProvider();
        StressLevelCompactCardPropsMapper kSerializerFactory = new StressLevelCompactCardPropsMapper();
        AvailableCompactBlocksProvider stringProviderFactory = new AvailableCompactBlocksProvider();
        HealthConnectBannerPropsMapper healthConnectExtension = (HealthConnectBannerPropsMapper) this.syncProvider.get();

        // Arguments are positional. Reordering them must match the mapper constructor, because
        // several neighbouring parameters could be confused.
        return new FitnessStatisticsViewStateMapper(weekdayWeightCalculator, profileRepository, scopeFactory, kgsCalculator, bubbleRemover, coroutineContextRepository, dataProvider, sleepScoreCalculator, localizedStrings, dailyDataProvider, kSerializerFactory, stringProviderFactory, healthConnectExtension);
    }
}
