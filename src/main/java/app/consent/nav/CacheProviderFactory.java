package app.consent.nav;

import android.content.Context;

import app.repositories.ProviderBackedFactory;
import app.repositories.WebAppUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Dagger factory for WebAppLinkProvider.
 */
public final class CacheProviderFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<WebAppUrlProvider> sessionProvider;

    public CacheProviderFactory(Provider<Context> contextProvider, Provider<WebAppUrlProvider> provider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = provider;
    }

    public static CacheProviderFactory create(InstanceFactory contextProvider, ProviderBackedFactory sessionProvider) {
        return new CacheProviderFactory(contextProvider, sessionProvider);
    }

    @Override
    public Object get() {
        return new WebAppLinkProvider(this.contextProvider.get(), this.sessionProvider.get());
    }
}
