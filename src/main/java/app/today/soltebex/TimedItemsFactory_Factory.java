/*
 * Dagger factory that returns a new SolteBexWebTagItemsFactory per get(), passing a holder built
 * by TimeProviderHolder_Factory, the dispatcher, the strings and a fresh CanonicalNameProvider.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimedItemsFactory_Factory implements Factory {
    public final TimeProviderHolder_Factory factory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizationProvider;

    public TimedItemsFactory_Factory(TimeProviderHolder_Factory timeProviderHolderFactory, Provider provider, Provider provider2) {
        this.factory = timeProviderHolderFactory;
        this.actionDispatcherProvider = provider;
        this.localizationProvider = provider2;
    }

    @Override
    public final Object get() {
        // factory.get() returns Object and builds a new TimeProviderHolder each call, hence the
        // cast and a holder not shared between results.
        return new SolteBexWebTagItemsFactory((TimeProviderHolder) this.factory.get(), this.actionDispatcherProvider.get(), this.localizationProvider.get(), new CanonicalNameProvider());
    }
}
