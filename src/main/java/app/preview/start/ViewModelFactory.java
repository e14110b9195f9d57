/*
 * Dagger factory that builds a new WorkoutStartPropsProvider on every get call, pulling an
 * ActionDispatcher and a LocalizedStrings from its two providers each time.
 */
package app.preview.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ViewModelFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // The constructor takes the strings first and the dispatcher second, the reverse of the
        // order they are fetched in.
        return new WorkoutStartPropsProvider(localizedStrings, actionDispatcher);
    }
}
