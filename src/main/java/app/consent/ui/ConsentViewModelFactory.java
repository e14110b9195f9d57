/*
 * Injection factory that builds a ChildhoodTraumaStoriesViewStateMapper from an action dispatcher,
 * localized strings, locale info and a stories source. Each provider is resolved at the moment get
 * is called.
 */
package app.consent.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;

import composeText.CoachStoriesProvider;
import composeText.DataSourceFactory;

import app.redux.ActionDispatcher;

public final class ConsentViewModelFactory implements Factory {
    public final DataSourceFactory storiesProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<LocaleInfo> localeInfoProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    /**
     * The parameter order differs from the field order: the dispatcher comes first and the stories
     * source last.
     */
    public ConsentViewModelFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2, Provider<LocaleInfo> provider3, DataSourceFactory dataSourceFactory) {
        this.dispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        this.localeInfoProvider = provider3;
        this.storiesProvider = dataSourceFactory;
    }

    @Override
    public final Object get() {
        // Every get builds a new mapper. storiesProvider's value must be a CoachStoriesProvider,
        // or the cast throws ClassCastException.
        return new ChildhoodTraumaStoriesViewStateMapper(this.dispatcherProvider.get(), this.localizedStringsProvider.get(), this.localeInfoProvider.get(), (CoachStoriesProvider) this.storiesProvider.get());
    }
}
