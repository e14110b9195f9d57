package app.chat.viewmodel;

import app.actions.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.d_2;
import dagger.internal.h_2;

public final class ViewModelFactory implements d_2 {
    public final h_2<ActionDispatcher> dispatcherProvider;
    public final h_2<LocalizedStrings> stringsProvider;

    public ViewModelFactory(h_2<ActionDispatcher> provider, h_2<LocalizedStrings> provider2) {
        this.dispatcherProvider = provider;
        this.stringsProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are queried on every get, so each call builds a new ViewStateMapper. Note
        // that the mapper takes strings before dispatcher.
        ActionDispatcher dispatcher = dispatcherProvider.get();
        LocalizedStrings strings = stringsProvider.get();
        return new ViewStateMapper(strings, dispatcher);
    }
}
