/*
 * Dagger factory that creates either a TypicalDayItemsProvider or an ActionHandler from one
 * wrapped provider, building a new instance on every get().
 */
package onboarding.typicalday;

import actionhandling.ActionHandler;

import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final int providerId;
    public final Provider provider;

    public ProviderFactory(Provider data, int id) {
        this.providerId = id;
        this.provider = data;
    }

    @Override
    public final Object get() {
        // One factory class serves two bindings, selected by providerId
        switch (this.providerId) {
            // Id 0 needs the provider to yield LocalizedStrings; any other id needs an
            // ActionDispatcher, or the cast fails with ClassCastException.
            case 0:
                return new TypicalDayItemsProvider((LocalizedStrings) this.provider.get());
            default:
                return new ActionHandler((ActionDispatcher) this.provider.get());
        }
    }
}
