/*
 * Dagger factory that assembles a new CalisthenicsMaleEquipmentStoriesViewStateMapper on each get.
 * It uses four dependencies: two mappers obtained from other factories, plus an ActionDispatcher
 * and LocalizedStrings from providers.
 */
package app.telvavan.ui;

import app.redux.ActionDispatcher;
import app.carousel.AnalyticsViewModelFactory;
import app.carousel.CalendarInfoMapper;
import app.carousel.SettingsViewModelFactory;
import app.carousel.WelcomeStoriesStateMapper;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoriesCalorieFactory implements Factory {
    public final AnalyticsViewModelFactory analyticsViewModelFactory;
    public final SettingsViewModelFactory settingsViewModelFactory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * The two factories are held as concrete types. The dispatcher and strings arrive as raw
     * Provider arguments assigned to typed fields.
     */
    public StoriesCalorieFactory(AnalyticsViewModelFactory analyticsViewModelFactory, SettingsViewModelFactory settingsViewModelFactory, Provider provider, Provider provider2) {
        this.analyticsViewModelFactory = analyticsViewModelFactory;
        this.settingsViewModelFactory = settingsViewModelFactory;
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public final Object get() {
        // Results from the analytics and settings factories are cast to CalendarInfoMapper and
        // WelcomeStoriesStateMapper; other types make the cast throw. Each call asks all four
        // sources again.
        return new CalisthenicsMaleEquipmentStoriesViewStateMapper((CalendarInfoMapper) this.analyticsViewModelFactory.get(), (WelcomeStoriesStateMapper) this.settingsViewModelFactory.get(), this.actionDispatcherProvider.get(), this.localizedStringsProvider.get());
    }
}
