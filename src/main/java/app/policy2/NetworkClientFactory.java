/*
 * Dagger factory that builds a fresh PolicyLinkProvider from the LocalizedStrings provider on each
 * get call.
 */
package app.policy2;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkClientFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public NetworkClientFactory(Provider<LocalizedStrings> provider) {
        this.localizedStringsProvider = provider;
    }

    @Override
    public final Object get() {
        // The strings are fetched at each call, not at construction.
        return new PolicyLinkProvider(this.localizedStringsProvider.get());
    }
}
