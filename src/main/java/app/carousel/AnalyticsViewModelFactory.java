package app.carousel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;

/**
 * Builds a new CalendarInfoMapper on every get(). It queries stringsProvider for
 * LocalizedStrings first, then intensityCheckerProvider, and casts each result, so a wrong type throws.
 */
public final class AnalyticsViewModelFactory implements Factory {

    public final Provider<LocalizedStrings> stringsProvider;

    public final Provider<ProgressIntensityChecker> intensityCheckerProvider;

    public AnalyticsViewModelFactory(Provider stringsProvider, PreferencesModule intensityCheckerProvider) {
        this.stringsProvider = stringsProvider;
        this.intensityCheckerProvider = intensityCheckerProvider;
    }

    @Override
    public final Object get() {
        return new CalendarInfoMapper((LocalizedStrings) this.stringsProvider.get(), (ProgressIntensityChecker) this.intensityCheckerProvider.get());
    }
}
