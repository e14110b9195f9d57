package app.statistics.cards;

import challenges.WeekdayWeightsProvider;

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewStateMapper;
import com.lansano.otpublishers.headless.Internal.Helper.i0_2;

import daily.DailySleepProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.di.factories6.SingletonFactory;
import factories.StringProvider;

import profile.weight.WeightFormatter;

import app.di4.HealthConnectBannerPropsMapper;
import healthconnect.ProviderFactory;

import app.locale.formatting.LocalizedStrings;

import mappers.StatisticsMapper;
import mappers.StatisticsMapperFactory;

import sleep.score.SleepScoreCalculator;
import sleep.SleepScoreCalculatorProvider;

import di.factory2.SortConstants;
import sorting.SortConstantsFactory;

import app.di.source.StateHolderFactory;

import app.domain.model.TimeProvider;

import weekdays.WeekdayWeightCalculator;
import weekdays.WeekdayWeightCalculatorProvider;

import app.weekdays.WeekdayWeights;

import app.consent.withdraw.WithdrawViewModelFactory;

/**
 * Builds a new FitnessStatisticsViewStateMapper on every get(). Nothing is cached here; each
 * dependency is fetched again per call.
 */
public final class StatisticsViewModelFactory implements Factory {
    public final WeekdayWeightCalculatorProvider bandRepository;

    public final WeekdayWeightsProvider profileRepository;

    public final WithdrawViewModelFactory analyticsTracker;

    public final Provider<ActionDispatcher> weightRepository;

    public final Provider<TimeProvider> userProvider;

    public final SleepScoreCalculatorProvider dataMapper;

    public final Provider<LocalizedStrings> unitsProvider;

    public final ProviderFactory syncProvider;

    public StatisticsViewModelFactory(WeekdayWeightCalculatorProvider bandRepository, WeekdayWeightsProvider profileRepository, WithdrawViewModelFactory analyticsTracker, Provider weightRepository, StateHolderFactory userProvider, SleepScoreCalculatorProvider dataMapper, Provider unitsProvider, ProviderFactory syncProvider) {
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
        WeekdayWeightCalculator weekdayWeightCalculator = (WeekdayWeightCalculator) this.bandRepository.get();
        WeekdayWeights profileRepository = (WeekdayWeights) this.profileRepository.get();
        // SortConstants, StatisticsMapper and StringProvider come from static holders rather than
        // constructor arguments, so they cannot be replaced through this factory.
        SortConstants scopeFactory = (SortConstants) SortConstantsFactory.SingletonHolder.instance.get();
        WeightFormatter kgsCalculator = (WeightFormatter) this.analyticsTracker.get();
        // i0_2 and DailySleepProvider are created new for every mapper, not shared between
        // mappers.
        i0_2 bubbleRemover = new i0_2();
        ActionDispatcher coroutineContextRepository = this.weightRepository.get();
        TimeProvider dataProvider = this.userProvider.get();
        SleepScoreCalculator sleepScoreCalculator = (SleepScoreCalculator) this.dataMapper.get();
        LocalizedStrings localizedStrings = this.unitsProvider.get();
        DailySleepProvider dailyDataProvider = new DailySleepProvider();
        StatisticsMapper kSerializerFactory = (StatisticsMapper) StatisticsMapperFactory.SingletonHolder.instance.get();
        StringProvider stringProviderFactory = (StringProvider) SingletonFactory.Holder.INSTANCE.get();
        HealthConnectBannerPropsMapper healthConnectExtension = (HealthConnectBannerPropsMapper) this.syncProvider.get();

        // Arguments are positional. Reordering them must match the mapper constructor, because
        // several neighbouring parameters could be confused.
        return new FitnessStatisticsViewStateMapper(weekdayWeightCalculator, profileRepository, scopeFactory, kgsCalculator, bubbleRemover, coroutineContextRepository, dataProvider, sleepScoreCalculator, localizedStrings, dailyDataProvider, kSerializerFactory, stringProviderFactory, healthConnectExtension);
    }
}
