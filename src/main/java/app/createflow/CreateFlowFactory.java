/*
 * Dagger factory that builds a new CalisthenicsFemaleStoriesViewStateMapper on each get, pulling a
 * calendar mapper, a welcome stories mapper, an ActionDispatcher and LocalizedStrings from its
 * four providers.
 */
package app.createflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import app.carousel.AnalyticsViewModelFactory;
import app.carousel.CalendarInfoMapper;
import app.carousel.SettingsViewModelFactory;
import app.carousel.WelcomeStoriesStateMapper;

public final class CreateFlowFactory implements Factory {

    public final AnalyticsViewModelFactory stateProvider;
    public final SettingsViewModelFactory actionProvider;
    public final Provider<ActionDispatcher> analyticsProvider;
    public final Provider<LocalizedStrings> resourceProvider;

    public CreateFlowFactory(AnalyticsViewModelFactory analyticsViewModelFactory, SettingsViewModelFactory settingsViewModelFactory, Provider provider, Provider provider2) {
        this.stateProvider = analyticsViewModelFactory;
        this.actionProvider = settingsViewModelFactory;
        this.analyticsProvider = provider;
        this.resourceProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each get calls all four providers in field order and passes their results positionally.
        // The first two results are cast, so those factories must return the mapper types named
        // here or a ClassCastException follows.
        return new CalisthenicsFemaleStoriesViewStateMapper((CalendarInfoMapper) this.stateProvider.get(), (WelcomeStoriesStateMapper) this.actionProvider.get(), this.analyticsProvider.get(), this.resourceProvider.get());
    }
}
