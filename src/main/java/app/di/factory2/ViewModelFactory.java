/*
 * Dagger factory that builds an IxleZaViewStateMapper from a LocalizedStrings and an
 * ActionDispatcher, pulling both from their providers on every get() call.
 */
package app.di.factory2;

import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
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
    public final Object get() {
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        LocalizedStrings localizedStrings = this.stringsProvider.get();
        // The mapper takes the strings first and the dispatcher second, the reverse of this
        // factory's field order.
        return new IxleZaViewStateMapper(localizedStrings, actionDispatcher);
    }
}
