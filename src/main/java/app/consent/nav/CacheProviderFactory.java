/*
 * Dagger factory that builds a new WebAppLinkProvider on every get() from the Context and
 * WebAppUrlProvider its two stored providers return at that moment. SessionFactory holds one of
 * these and casts its result back to WebAppLinkProvider.
 */
package app.consent.nav;

import android.content.Context;

import app.repositories.ProviderBackedFactory;
import app.repositories.WebAppUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class CacheProviderFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<WebAppUrlProvider> webAppUrlProvider;

    public CacheProviderFactory(Provider<Context> contextProvider, Provider<WebAppUrlProvider> provider) {
        this.contextProvider = contextProvider;
        this.webAppUrlProvider = provider;
    }

    public static CacheProviderFactory create(InstanceFactory contextProvider, ProviderBackedFactory webAppUrlProvider) {
        return new CacheProviderFactory(contextProvider, webAppUrlProvider);
    }

    @Override
    public Object get() {
        // No instance is cached, so each call yields a distinct WebAppLinkProvider.
        return new WebAppLinkProvider(this.contextProvider.get(), this.webAppUrlProvider.get());
    }
}
