/*
 * Builds a new ViewStateMapper on each get from an action dispatcher and localized strings taken
 * from two Dagger providers.
 */
package app.chat.viewmodel;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> stringsProvider;

    public ViewModelFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.dispatcherProvider = provider;
        this.stringsProvider = provider2;
    }

    @Override
    public Object get() {
        ActionDispatcher dispatcher = dispatcherProvider.get();
        LocalizedStrings strings = stringsProvider.get();
        // The dispatcher is fetched first, yet ViewStateMapper takes the strings as its first
        // argument and the dispatcher second.
        return new ViewStateMapper(strings, dispatcher);
    }
}
