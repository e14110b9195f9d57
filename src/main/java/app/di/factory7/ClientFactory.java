/*
 * Dagger factory that builds a new DietTypeLocalizer on every get, taking its LocalizedStrings
 * from the provider at that call.
 */
package app.di.factory7;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

public final class ClientFactory implements Factory<DietTypeLocalizer> {
    public final Provider<LocalizedStrings> provider;

    public ClientFactory(Provider<LocalizedStrings> provider) {
        this.provider = provider;
    }

    @Override
    public final DietTypeLocalizer get() {
        return new DietTypeLocalizer(provider.get());
    }
}
