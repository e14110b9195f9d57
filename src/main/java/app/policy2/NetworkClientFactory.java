package app.policy2;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkClientFactory implements Factory {
    public final Provider<LocalizedStrings> clientProvider;

    public NetworkClientFactory(Provider<LocalizedStrings> provider) {
        this.clientProvider = provider;
    }

    @Override
    public final Object get() {
        // Each call reads LocalizedStrings from the provider and wraps it in a new
        // PolicyLinkProvider.
        return new PolicyLinkProvider(this.clientProvider.get());
    }
}
