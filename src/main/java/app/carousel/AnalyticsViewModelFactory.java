package app.carousel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;

/**
 * Builds a new CalendarInfoMapper on every get(). It queries analyticsProvider for
 * LocalizedStrings first, then profileProvider, and casts each result, so a wrong type throws.
 */
public final class AnalyticsViewModelFactory implements Factory {

    public final Provider<LocalizedStrings> analyticsProvider;

    public final Provider<ProgressIntensityChecker> profileProvider;

    public AnalyticsViewModelFactory(Provider analyticsProvider, PreferencesModule profileProvider) {
        this.analyticsProvider = analyticsProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public final Object get() {
        return new CalendarInfoMapper((LocalizedStrings) this.analyticsProvider.get(), (ProgressIntensityChecker) this.profileProvider.get());
    }
}
