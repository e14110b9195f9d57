package app.consent.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;

import composeText.CoachStoriesProvider;
import composeText.DataSourceFactory;

import app.redux.ActionDispatcher;

public final class ConsentViewModelFactory implements Factory {
    public final DataSourceFactory consentProvider;
    public final Provider<LocalizedStrings> settingsProvider;
    public final Provider<LocaleInfo> trackerProvider;
    public final Provider<ActionDispatcher> userRepositoryProvider;

    /**
     * Constructor order is dispatcher, strings, locale info, then data source. get passes them to
     * the mapper in the same order.
     */
    public ConsentViewModelFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2, Provider<LocaleInfo> provider3, DataSourceFactory dataSourceFactory) {
        this.userRepositoryProvider = provider;
        this.settingsProvider = provider2;
        this.trackerProvider = provider3;
        this.consentProvider = dataSourceFactory;
    }

    @Override
    public final Object get() {
        // Every get builds a new mapper. consentProvider's value must be a CoachStoriesProvider,
        // or the cast throws ClassCastException.
        return new ChildhoodTraumaStoriesViewStateMapper(this.userRepositoryProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), (CoachStoriesProvider) this.consentProvider.get());
    }
}
