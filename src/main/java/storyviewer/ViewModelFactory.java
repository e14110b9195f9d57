/*
 * Dagger factory that builds a new TaiChiMaleStoriesViewStateMapper on each get() call. It passes
 * a CalendarInfoMapper and a WelcomeStoriesStateMapper obtained from the two nested factories,
 * plus the ActionDispatcher and LocalizedStrings from the two providers.
 */
package storyviewer;

import app.carousel.AnalyticsViewModelFactory;
import app.carousel.CalendarInfoMapper;
import app.carousel.SettingsViewModelFactory;
import app.carousel.WelcomeStoriesStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {
    public final AnalyticsViewModelFactory repository;
    public final SettingsViewModelFactory mapper;
    public final Provider<ActionDispatcher> settings;
    public final Provider<LocalizedStrings> tracker;

    public ViewModelFactory(final AnalyticsViewModelFactory repository, final SettingsViewModelFactory mapper, final Provider settings, final Provider tracker) {
        this.repository = repository;
        this.mapper = mapper;
        this.settings = settings;
        this.tracker = tracker;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a nested factory returns another type. The four
        // get() calls run in argument order.
        return new TaiChiMaleStoriesViewStateMapper((CalendarInfoMapper) this.repository.get(), (WelcomeStoriesStateMapper) this.mapper.get(), this.settings.get(), this.tracker.get());
    }
}
