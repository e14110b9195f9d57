package app.weltenex;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingWrapperFactory implements Factory {
    public final BillingClientFactory credentialProvider;
    public final Provider<TokenReader> localizationProvider;

    public BillingWrapperFactory(Provider provider, BillingClientFactory billingClientFactory) {
        this.localizationProvider = provider;
        this.credentialProvider = billingClientFactory;
    }

    public static BillingWrapperFactory create(ContextFactory contextFactory, BillingClientFactory billingClientFactory) {
        return new BillingWrapperFactory(contextFactory, billingClientFactory);
    }

    /**
     * Each call builds a new WeltenexAuthenticator through the client factory, so every
     * interceptor gets its own authenticator. The cast relies on that return type.
     */
    @Override
    public final Object get() {
        return new WeltenexTokenInterceptor(this.localizationProvider.get(), (WeltenexAuthenticator) this.credentialProvider.get());
    }
}
