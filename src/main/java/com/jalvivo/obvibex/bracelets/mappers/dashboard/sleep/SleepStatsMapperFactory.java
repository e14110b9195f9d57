/*
 * Dagger factory that assembles a SleepStatsTextFormatter on each get() from four inputs:
 * localized strings, a SleepScoreCalculator taken from its factory, a DateFormatProvider and a
 * LocalizedFormatter. SleepDashboardMapperFactory holds one of these and calls get() once for
 * every dashboard mapper it builds.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.factories4.SingleProviderFactory;
import app.di.factories4.SwitchingProviderFactory;
import app.formatting2.DateFormatProvider;
import app.formatting2.LocalizedFormatter;
import app.locale.formatting.LocalizedStrings;
import sleep.score.SleepScoreCalculator;
import sleepscore.SleepScoreCalculatorFactory;

public final class SleepStatsMapperFactory implements Factory {
    public final Provider<LocalizedStrings> sleepData;

    public final SleepScoreCalculatorFactory formatter;

    public final Provider<DateFormatProvider> scoreMapper;

    public final Provider<LocalizedFormatter> timeMapper;

    public SleepStatsMapperFactory(Provider sleepData, SleepScoreCalculatorFactory formatter,
                                   SingleProviderFactory scoreMapper, SwitchingProviderFactory timeMapper) {
        this.sleepData = sleepData;
        this.formatter = formatter;
        // The SingleProviderFactory is viewed as a Provider<DateFormatProvider> through an
        // unchecked cast. A different element type surfaces only as a ClassCastException inside
        // provideInstance.
        this.scoreMapper = (Provider<DateFormatProvider>) (Provider) scoreMapper;
        this.timeMapper = timeMapper;
    }

    @Override
    public final Object get() {
        return provideInstance(sleepData, formatter, scoreMapper, timeMapper);
    }

    private static SleepStatsTextFormatter provideInstance(
            Provider<LocalizedStrings> sleepData, SleepScoreCalculatorFactory formatter,
            Provider<DateFormatProvider> scoreMapper, Provider<LocalizedFormatter> timeMapper) {
        // The argument order must match the SleepStatsTextFormatter constructor. Each provider is
        // read again on every call, and the calculator result is cast from the factory's Object
        // return.
        return new SleepStatsTextFormatter(sleepData.get(), (SleepScoreCalculator) formatter.get(), scoreMapper.get(), timeMapper.get());
    }
}
