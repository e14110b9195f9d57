/*
 * Dagger factory for ThanksForFeedbackViewStateMapper. Each get call resolves both providers and
 * builds a fresh mapper, so two calls return two separate mapper instances.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

public final class StateHolderFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public StateHolderFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings strings = this.localizedStringsProvider.get();
        // The mapper constructor takes the strings first and the dispatcher second, the reverse of
        // this factory's own constructor order.
        return new ThanksForFeedbackViewStateMapper(strings, dispatcher);
    }
}
