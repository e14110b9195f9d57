package solmelin.stories;

import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import composeText.CoachStoriesProvider;
import composeText.DataSourceFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The attachment style course's mapper factory, beside the childhood trauma one
 * (app.consent.ui.ConsentViewModelFactory): every get builds a new SolmeLinStoriesViewStateMapper
 * from the dispatcher, strings, locale info and the AI coach props source, in that order.
 */
public final class DependencyFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<LocaleInfo> localeInfoProvider;
    public final DataSourceFactory coachStoriesProvider;

    public DependencyFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2, Provider<LocaleInfo> provider3, DataSourceFactory dataSourceFactory) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        this.localeInfoProvider = provider3;
        this.coachStoriesProvider = dataSourceFactory;
    }

    @Override
    public final Object get() {
        return new SolmeLinStoriesViewStateMapper(this.actionDispatcherProvider.get(), this.localizedStringsProvider.get(), this.localeInfoProvider.get(), (CoachStoriesProvider) this.coachStoriesProvider.get());
    }
}
