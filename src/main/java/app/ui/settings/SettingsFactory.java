/*
 * Dagger factory that builds a new ChairWorkoutsMaleStoriesViewStateMapper on each get. It pulls a
 * calendar info mapper and a welcome stories state mapper from two factories, plus an action
 * dispatcher and localized strings from providers, then passes all four to the mapper's
 * constructor.
 */
package app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.carousel.AnalyticsViewModelFactory;
import app.carousel.CalendarInfoMapper;
import app.carousel.SettingsViewModelFactory;
import app.carousel.WelcomeStoriesStateMapper;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;

public final class SettingsFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final AnalyticsViewModelFactory analyticsViewModelFactory;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final SettingsViewModelFactory settingsViewModelFactory;

    public SettingsFactory(AnalyticsViewModelFactory analyticsViewModelFactory, SettingsViewModelFactory settingsViewModelFactory, Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.analyticsViewModelFactory = analyticsViewModelFactory;
        this.settingsViewModelFactory = settingsViewModelFactory;
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public final Object get() {
        // The results of both factory get calls are cast to the mapper types, so a factory that
        // yields another type throws ClassCastException here.
        CalendarInfoMapper calendarInfoMapper = (CalendarInfoMapper) this.analyticsViewModelFactory.get();
        WelcomeStoriesStateMapper welcomeStoriesStateMapper = (WelcomeStoriesStateMapper) this.settingsViewModelFactory.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // Nothing is cached, so every get call returns a fresh mapper built from fresh dependency
        // lookups.
        return new ChairWorkoutsMaleStoriesViewStateMapper(calendarInfoMapper, welcomeStoriesStateMapper, actionDispatcher, localizedStrings);
    }
}
