package app.sleephistory;

import app.redux.ActionDispatcher;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a new SleepHistoryViewStateMapper on every get call from five
 * providers.
 */
public final class StateFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<TimeProvider> userProvider;
    public final Provider<LocalizedStrings> sessionProvider;
    public final Provider<DateFormatProvider> tokenProvider;
    public final Provider<TitledLabel> settingsProvider;

    public StateFactory(final Provider repositoryProvider,
            final StateHolderFactory userProvider, final Provider sessionProvider,
            final SingleProviderFactory tokenProvider, final KindSwitchFactory settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        // cast through the raw type, the factories declare a different type argument
        this.userProvider = (Provider<TimeProvider>) (Provider) userProvider;
        this.sessionProvider = sessionProvider;
        // Same raw-type cast as above; a wrong element type surfaces only as ClassCastException
        // where get's result is assigned.
        this.tokenProvider = (Provider<DateFormatProvider>) (Provider) tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Resolved in the argument order of the SleepHistoryViewStateMapper constructor, so keep
        // this list in step with it.
        final ActionDispatcher repository = this.repositoryProvider.get();
        final TimeProvider user = this.userProvider.get();
        final LocalizedStrings session = this.sessionProvider.get();
        final DateFormatProvider token = this.tokenProvider.get();
        final TitledLabel settings = this.settingsProvider.get();
        return new SleepHistoryViewStateMapper(repository, user, session, token, settings);
    }
}
