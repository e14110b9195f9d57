/*
 * Dagger factory that builds a DeepLinkProvider from a context and a web app URL provider;
 * ContextAwareFactory feeds its output into BandNavigator.
 */
package bracelets.di;

import android.content.Context;

import app.repositories.ProviderBackedFactory;
import app.repositories.WebAppUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackerFactory implements Factory {
    public final Provider<WebAppUrlProvider> pingRepositoryProvider;
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        WebAppUrlProvider webAppUrlProvider = this.pingRepositoryProvider.get();
        return new DeepLinkProvider(context, webAppUrlProvider);
    }

    /**
     * The context comes from an InstanceFactory, so it is the same instance on every call; the
     * ProviderBackedFactory supplies the WebAppUrlProvider.
     */
    public TrackerFactory(dagger.internal.InstanceFactory contextProvider, ProviderBackedFactory provider) {
        this.contextProvider = contextProvider;
        this.pingRepositoryProvider = provider;
    }
}
