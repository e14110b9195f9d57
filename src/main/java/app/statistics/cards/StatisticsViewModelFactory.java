/*
 * Dagger factory whose get builds a FitnessStatisticsViewStateMapper from thirteen collaborators.
 * Eight come from the injected providers on each call and five are constructed directly with new.
 * Every get call yields a new mapper and new instances of the five directly built parts. Whether
 * provider-supplied parts are shared depends on how those providers are bound.
 */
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

public final class StatisticsViewModelFactory implements Factory {
    /**
     * These are raw Provider fields whose results are cast in get. A binding of the wrong type
     * fails there with ClassCastException, not at construction.
     */
    public final Provider nutritionCardMapperProvider;

    public final Provider workoutCardMapperProvider;

    public final Provider weightStatsMapperProvider;

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    public final Provider sleepScoreCalculatorProvider;

    public final Provider<LocalizedStrings> localizedStringsProvider;

    public final ProviderFactory healthConnectBannerMapperProvider;

    /**
     * timeProviderProvider arrives as a StateHolderFactory and healthConnectBannerMapperProvider
     * as a ProviderFactory; the rest are plain providers.
     */
    public StatisticsViewModelFactory(Provider nutritionCardMapperProvider, Provider workoutCardMapperProvider, Provider weightStatsMapperProvider, Provider actionDispatcherProvider, StateHolderFactory timeProviderProvider, Provider sleepScoreCalculatorProvider, Provider localizedStringsProvider, ProviderFactory healthConnectBannerMapperProvider) {
        this.nutritionCardMapperProvider = nutritionCardMapperProvider;
        this.workoutCardMapperProvider = workoutCardMapperProvider;
        this.weightStatsMapperProvider = weightStatsMapperProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        // The cast to raw Provider is checked at runtime and throws if the StateHolderFactory does
        // not implement Provider. The TimeProvider type argument is unchecked, so a wrong element
        // type only fails when get assigns the result.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
        this.sleepScoreCalculatorProvider = sleepScoreCalculatorProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.healthConnectBannerMapperProvider = healthConnectBannerMapperProvider;
    }

    @Override
    public final Object get() {
        NutritionCardViewStateMapper nutritionCardMapper = (NutritionCardViewStateMapper) this.nutritionCardMapperProvider.get();
        WorkoutCardPropsMapper workoutCardMapper = (WorkoutCardPropsMapper) this.workoutCardMapperProvider.get();
        // Built fresh with new on every get rather than injected, so this part and the other four
        // built this way cannot be swapped through the providers.
        HeartRateCardPropsMapper heartRateCardMapper = new HeartRateCardPropsMapper();
        WeightStatsPropsMapper weightStatsMapper = (WeightStatsPropsMapper) this.weightStatsMapperProvider.get();
        StepsSourceMapper stepsSourceMapper = new StepsSourceMapper();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        SleepScoreCalculator sleepScoreCalculator = (SleepScoreCalculator) this.sleepScoreCalculatorProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        DailySleepProvider dailySleepProvider = new DailySleepProvider();
        StressLevelCompactCardPropsMapper stressLevelCardMapper = new StressLevelCompactCardPropsMapper();
        AvailableCompactBlocksProvider compactBlocksProvider = new AvailableCompactBlocksProvider();
        // The ProviderFactory result is cast the same way as the raw providers above.
        HealthConnectBannerPropsMapper healthConnectBannerMapper = (HealthConnectBannerPropsMapper) this.healthConnectBannerMapperProvider.get();

        // Thirteen positional arguments, passed in the order the mapper's constructor takes them.
        return new FitnessStatisticsViewStateMapper(nutritionCardMapper, workoutCardMapper, heartRateCardMapper, weightStatsMapper, stepsSourceMapper, actionDispatcher, timeProvider, sleepScoreCalculator, localizedStrings, dailySleepProvider, stressLevelCardMapper, compactBlocksProvider, healthConnectBannerMapper);
    }
}
