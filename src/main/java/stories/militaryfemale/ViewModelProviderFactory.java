/*
 * Dagger factory that builds a new MilitaryFemaleStoriesViewStateMapper on each get call. It pulls
 * one value from each of its four sources in a fixed order and casts the first two to the mapper
 * types the constructor needs. Nothing is cached here, so each call asks every source again.
 */
package stories.militaryfemale;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.carousel.AnalyticsViewModelFactory;
import app.carousel.CalendarInfoMapper;
import app.carousel.SettingsViewModelFactory;
import app.carousel.WelcomeStoriesStateMapper;

import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class ViewModelProviderFactory implements Factory {
    public final AnalyticsViewModelFactory calendarInfoMapperProvider;
    public final SettingsViewModelFactory mapperProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ViewModelProviderFactory(AnalyticsViewModelFactory repo, SettingsViewModelFactory mapper, Provider analytics, Provider config) {
        this.calendarInfoMapperProvider = repo;
        this.mapperProvider = mapper;
        this.actionDispatcherProvider = analytics;
        this.localizedStringsProvider = config;
    }

    @Override
    public final Object get() {
        // These casts throw ClassCastException if the sources return anything other than a
        // CalendarInfoMapper and a WelcomeStoriesStateMapper.
        CalendarInfoMapper calendarInfoMapper = (CalendarInfoMapper) this.calendarInfoMapperProvider.get();
        WelcomeStoriesStateMapper mapper = (WelcomeStoriesStateMapper) this.mapperProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new MilitaryFemaleStoriesViewStateMapper(calendarInfoMapper, mapper, actionDispatcher, localizedStrings);
    }
}
