/*
 * Produces a new WeltenexAuthenticator on each get(), from a TokenReader, a WeltenexAuthApi and a
 * freshly built WeltenexCredentials.
 */
package app.weltenex;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingClientFactory implements Factory<WeltenexAuthenticator> {
    public final Provider<WeltenexAuthApi> configProvider;
    public final Provider<TokenReader> credentialProvider;

    /**
     * The raw providers are stored as given. The first must yield a TokenReader and the second a
     * WeltenexAuthApi, to match the field types.
     */
    public BillingClientFactory(Provider provider, Provider provider2) {
        this.credentialProvider = provider;
        this.configProvider = provider2;
    }

    /**
     * The first argument feeds TokenReaders and the second the WeltenexAuthApi. Swapping them
     * breaks the WeltenexAuthenticator argument order.
     */
    public static BillingClientFactory create(ContextFactory contextFactory, Provider provider) {
        return new BillingClientFactory(contextFactory, provider);
    }

    @Override
    public final WeltenexAuthenticator get() {
        // WeltenexCredentials is constructed here rather than injected, so each authenticator gets
        // its own instance.
        return new WeltenexAuthenticator(this.credentialProvider.get(), this.configProvider.get(), new WeltenexCredentials());
    }
}
